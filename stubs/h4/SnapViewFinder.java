// Stand-in for recyclerview's PagerSnapHelper under the decompile's name (handed on: a subclass).
package h4;

import androidx.recyclerview.widget.PagerSnapHelper;

public class SnapViewFinder extends PagerSnapHelper {
}
