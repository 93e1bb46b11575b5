// Stand-in for recyclerview's DiffUtil.Callback under the decompile's name (handed on: a subclass),
// which the decompile also uses as the differ's ListUpdateCallback.
package callback;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

public abstract class ListCallback extends DiffUtil.Callback implements ListUpdateCallback {
}
