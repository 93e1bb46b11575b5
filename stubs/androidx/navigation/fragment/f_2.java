// Stand-in for navigation-fragment's DialogFragmentNavigator under its scrambled name, as
// observers.RecreatorObserver kind 2 reads it: b() = the navigator's NavigatorState (the real
// class is final and keeps its state protected). No screen of the app builds one.
package androidx.navigation.fragment;

import androidx.navigation.NavigatorState;

public class f_2 {
    public NavigatorState state;

    public f_2(NavigatorState state) {
        this.state = state;
    }

    public NavigatorState b() {
        return state;
    }
}
