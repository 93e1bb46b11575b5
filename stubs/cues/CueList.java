// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a cue list); no screen of the app reaches it.
package cues;

public class CueList {
}
