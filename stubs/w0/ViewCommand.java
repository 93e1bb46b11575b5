// Stand-in for androidx.core's AccessibilityViewCommand under the decompile's name: perform(view),
// handed the real interface's perform(view, arguments).
package w0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
