// Plain stand-in for androidx.fragment's SpecialEffectsController.Operation (its fragment and final state); no screen of the app reaches it.
package effects;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EffectOperation {
    public Fragment fragment;
    public State state;

    /**
     * This is an open interface here, while androidx.fragment's Operation.State is an enum of
     * fixed states.
     */
    public interface State {
        void applyState(View view);
    }
}
