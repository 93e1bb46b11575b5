// Stand-in for lifecycle's LegacySavedStateHandleController (Kotlin-internal in
// lifecycle-viewmodel-savedstate) under its scrambled name, handed on to the real one:
// a = attachHandleIfNeeded, ON_RECREATION = its OnRecreation class.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public final class x_2 {
    public static final Class<? extends SavedStateRegistry.AutoRecreated> ON_RECREATION =
            LegacySavedStateHandleController.OnRecreation.class;

    private x_2() {
    }

    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}
