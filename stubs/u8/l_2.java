// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (DialogX: a dialog view holder, n = its dialog); no screen of the app reaches it.
package u8;

public class l_2 {
    public h_2 n;
}
