// Plain stand-in for androidx.fragment's special-effects animation info; no screen of the app reaches it.
package effects;

public class AnimationInfo {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
