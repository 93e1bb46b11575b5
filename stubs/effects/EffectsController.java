// Plain stand-in for androidx.fragment's SpecialEffectsController (its container); no screen of the app reaches it.
package effects;

import android.view.ViewGroup;

public class EffectsController {
    public ViewGroup container;
}
