// Stand-in for recyclerview's ListUpdateCallback under the decompile's name (handed on: a subinterface).
package diff;

import androidx.recyclerview.widget.ListUpdateCallback;

public interface UpdateCallback extends ListUpdateCallback {
}
