// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat widget: a listener marker); no screen of the app reaches it.
package p;

public interface v1_2 {
}
