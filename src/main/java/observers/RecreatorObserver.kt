/*
 * Handles lifecycle events for five kinds of owner in one observer class, with kind fixed at
 * construction and owner holding the object that kind works on. Kind 0 restores saved state: on
 * its first event, which must be ON_CREATE, it unregisters itself, instantiates each class named
 * under the Restarter key and passes every ViewModel in the owner's store to x_2.a. Kind 1 clears
 * InputMethodManager's pending served view when an Activity is destroyed, using reflective Field
 * handles cached in the companion and shared by every instance. Kind 2 keeps a DialogFragment in
 * step with a navigator's back stack and transitions, kind 3 cancels a Fragment view's pending
 * input events on stop, and any other kind disposes a ScopedHost's scope on destroy.
 */
package observers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.x_2
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.f_2
import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.Fragment
import hosts.ScopedHost
import java.lang.reflect.Field
import app.util.Helpers
import androidx.savedstate.SavedStateRegistry.AutoRecreated
import androidx.savedstate.SavedStateRegistryOwner

class RecreatorObserver : LifecycleEventObserver {

    // Selects which kind of owner this observer handles
    @JvmField
    val kind: Int
    /**
     * The meaning of owner depends on kind: a SavedStateRegistryOwner that is also a
     * ViewModelStoreOwner for 0, an Activity for 1, an f_2 for 2, a Fragment for 3 and a
     * ScopedHost otherwise. Each branch casts owner to the type it needs, so a mismatch throws
     * ClassCastException when that branch runs.
     */
    @JvmField
    var owner: Any? = null

    constructor(owner: SavedStateRegistryOwner) {
        this.kind = 0
        this.owner = owner
    }

    /**
     * Creates a kind 1 observer with no owner. owner must be assigned through the public field
     * before an ON_DESTROY reaches this observer, because that branch casts it to Activity.
     */
    constructor() {
        this.kind = 1
    }

    /**
     * Lets the caller pair any kind with an owner, and the pair must match the casts in
     * onStateChanged.
     */
    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when(kind) {
            0 -> {
                // Kind 0 is meant to see exactly one event, because it removes itself on
                // ON_CREATE. Any other first event breaks that rule and raises an AssertionError.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw AssertionError("Next event must be ON_CREATE")
                }
                // The observer is unregistered before the restore work, so it is not called again
                // even when a later step throws.
                lifecycleOwner.lifecycle.removeObserver(this)
                val savedStateOwner = owner as SavedStateRegistryOwner
                // consumeRestoredStateForKey hands the bundle out only once. A null result means
                // nothing was saved under that key, and the branch then does nothing.
                val bundle: Bundle? = savedStateOwner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
                if (bundle != null) {
                    // A bundle without this list ends in the IllegalStateException below. An empty
                    // list restores nothing and returns normally.
                    val classes = bundle.getStringArrayList("classes_to_restore")
                    if (classes != null) {
                        for (className in classes) {
                            val recreatedClass = try {
                                // initialize=false loads the class without running its static
                                // initializers; asSubclass throws ClassCastException if the class
                                // is not an AutoRecreated.
                                Class.forName(className, false, RecreatorObserver::class.java.classLoader)
                                    .asSubclass(AutoRecreated::class.java)
                            } catch (e2: ClassNotFoundException) {
                                throw RuntimeException(Helpers.concatThree("Class ", className, " wasn't found"), e2)
                            }
                            val declaredConstructor = try {
                                recreatedClass.getDeclaredConstructor()
                            } catch (e: NoSuchMethodException) {
                                throw IllegalStateException(
                                    "Class " + recreatedClass.simpleName +
                                            " must have default constructor in order to be automatically recreated", e
                                )
                            }
                            // This allows non-public no-argument constructors, which
                            // getDeclaredConstructor also returns, to be invoked.
                            declaredConstructor.isAccessible = true
                            try {
                                val newInstance = declaredConstructor.newInstance() as AutoRecreated
                            } catch (e: Exception) {
                                // Any exception from the constructor or from reflective access is
                                // wrapped with the class name.
                                throw RuntimeException(Helpers.concatStrings( "Failed to instantiate ", className), e)
                            }
                            // The owner must also be a ViewModelStoreOwner, or every restored class fails here.
                            if (owner !is ViewModelStoreOwner) {
                                throw IllegalStateException(
                                    "Internal error: OnRecreation should be registered only on components " +
                                            "that implement ViewModelStoreOwner".toString()
                                )
                            }
                            val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
                            val savedStateRegistry = savedStateOwner.savedStateRegistry
                            // Takes a snapshot of the store as a map from key to ViewModel, so the
                            // loop below reads from a fixed map.
                            val viewModels = viewModelStore.keys().associateWith { viewModelStore[it] }
                            for (key in HashSet(viewModels.keys)) {
                                val viewModel = viewModels[key] as ViewModel
                                // Each ViewModel is passed together with the owner's registry and
                                // lifecycle. For example, a store holding keys a and b leads to
                                // two calls, in HashSet order.
                                x_2.a(viewModel, savedStateRegistry, savedStateOwner.lifecycle)
                            }
                            // The recreation callback is scheduled only when the store held at
                            // least one ViewModel. This block runs once per restored class name,
                            // so with two names the store is walked twice.
                            if (HashSet(viewModels.keys).isNotEmpty()) {
                                savedStateRegistry.runOnNextRecreation(x_2.ON_RECREATION)
                            }
                        }
                        // Returning here skips the exception below, which is reached only when the
                        // bundle lacks the list.
                        return
                    }
                    throw IllegalStateException(
                        "Bundle with restored state for the " +
                                "component \"androidx.savedstate.Restarter\" must contain list of strings by the key " +
                                "\"classes_to_restore\""
                    )
                }
            }
            1 -> {

                // Only ON_DESTROY matters here. reflectionState is 0 before the first lookup, 1
                // once all three fields are cached, and 2 after a failed lookup.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (reflectionState == 0) {
                        try {
                            // The state is set to 2 before the lookups, so a NoSuchFieldException
                            // on any of the three fields leaves it at 2. The value 1 is written
                            // only after all three lookups succeed.
                            reflectionState = 2
                            mServedViewField = InputMethodManager::class.java.getDeclaredField("mServedView").also { it.isAccessible = true }
                            mNextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView").also { it.isAccessible = true }
                            mHField = InputMethodManager::class.java.getDeclaredField("mH").also { it.isAccessible = true }
                            reflectionState = 1
                        } catch (nfe: NoSuchFieldException) {
                            // Fields are missing; reflectionState stays 2 so the lookup is not retried
                        }
                    }

                    if (reflectionState == 1) {
                        // The InputMethodManager comes from the owner Activity.
                        val inputMethodManager = (owner as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


                        // mH is used as the lock. If it cannot be read or is null, nothing is
                        // cleared.
                        val h: Any? = try {
                            mHField?.get(inputMethodManager)
                        } catch (e : IllegalAccessException) {
                            null
                        }

                        if (h == null) {
                            return
                        }

                        // Clear the pending served view once the served view is detached
                        synchronized(h) {
                            try {
                                // A served view that is null or not a View returns early, and so
                                // does one still attached to a window. Only a detached served view
                                // leads to clearing mNextServedView.
                                val servedView: View? = mServedViewField?.get(inputMethodManager) as? View ?: return
                                if (servedView?.isAttachedToWindow() ?: return) {
                                    return
                                } else {
                                    try {
                                        mNextServedViewField?.set(inputMethodManager, null)
                                    } catch (e: IllegalAccessException) {
                                        return
                                    }
                                }
                            } catch (e: IllegalAccessException) {
                                // An IllegalAccessException or ClassCastException inside the lock
                                // ends the handler without clearing anything and skips the
                                // isActive call below.
                                return
                            } catch (e: ClassCastException) {
                                return
                            }
                        }
                        // This line is reached only after mNextServedView was set to null inside
                        // the lock.
                        inputMethodManager.isActive()
                    }
                }
            }
            2 -> {
                val navigator = owner as f_2
                when (event) {
                    Lifecycle.Event.ON_CREATE -> { //ON_CREATE
                        val dialogFragment = lifecycleOwner as DialogFragment
                        // Back stack entries are matched to the dialog by comparing each entry id
                        // with the fragment tag. A dialog created with no matching entry is
                        // dismissed at once.
                        val contains = (navigator.b().backStack.value as Iterable<*>).any { (it as NavBackStackEntry).id == dialogFragment.tag }
                        if (!contains) {
                            dialogFragment.dismiss()
                        }
                    }
                    Lifecycle.Event.ON_STOP -> { // ON_STOP
                        val dialogFragment = lifecycleOwner as DialogFragment
                        // A stop while the dialog is still showing is not a dismissal, so the back
                        // stack is left alone.
                        if (dialogFragment.requireDialog().isShowing) {
                            return
                        }
                        val backStack = navigator.b().backStack.value as List<*>
                        // findLast picks the newest entry with this tag. If other entries sit
                        // above it, the log below records that they are popped together with it.
                        val backStackEntry = backStack.findLast { (it as NavBackStackEntry).id == dialogFragment.tag } as NavBackStackEntry?
                        if (backStack.lastOrNull() != backStackEntry) {
                            Log.i(
                                "DialogFragmentNavigator",
                                "Dialog " + dialogFragment + " was dismissed while it was not the top of the back stack, popping all dialogs above this dismissed dialog"
                            )
                        }
                        // If no entry carries this tag, the back stack no longer holds the dialog
                        // and nothing is popped.
                        if (backStackEntry != null) {
                            navigator.b().popWithTransition(backStackEntry, false)
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> { // ON_RESUME
                        val dialogFragment = lifecycleOwner as DialogFragment
                        // lastOrNull takes the most recent in-progress transition for this tag,
                        // and only that transition is marked complete.
                        val entry = (navigator.b().transitionsInProgress.value as Iterable<*>)
                            .lastOrNull { (it as NavBackStackEntry).id == dialogFragment.tag } as NavBackStackEntry?
                        if (entry != null) {
                            navigator.b().markTransitionComplete(entry)
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> { // ON_DESTROY
                        val dialogFragment = lifecycleOwner as DialogFragment
                        val entry = (navigator.b().transitionsInProgress.value as Iterable<*>)
                            .lastOrNull { (it as NavBackStackEntry).id == dialogFragment.tag } as NavBackStackEntry?
                        if (entry != null) {
                            navigator.b().markTransitionComplete(entry)
                        }
                        // The observer removes itself from the dialog's lifecycle here, so
                        // ON_DESTROY is the last event this branch handles.
                        dialogFragment.lifecycle.removeObserver(this)
                    }
                    else -> {

                    }
                }
            }
            3 -> {
                // Kind 3 acts only on ON_STOP. A Fragment whose view is null is skipped by the ?.
                // operator.
                if (event == Lifecycle.Event.ON_STOP)
                    (owner as Fragment).view?.cancelPendingInputEvents()
            }
            else -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The scope is disposed only on ON_DESTROY, through the static
                    // ScopedHost.dispose.
                    ScopedHost.dispose((owner as ScopedHost).scope())
                }
            }
        }
    }

    companion object {
        /**
         * These fields are shared by every instance, so the reflective lookup is not repeated once
         * it has succeeded or failed. A failed lookup disables the kind 1 clearing for all
         * instances.
         */
        @JvmField
        var reflectionState: Int = 0
        @JvmField
        var mServedViewField: Field? = null
        @JvmField
        var mNextServedViewField: Field? = null
        @JvmField
        var mHField: Field? = null
    }
}
