// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (track selection parameters); no screen of the app reaches it.
package trackselection;

public class SelectionParameters {
}
