// Stand-in for MultiStatePage's MultiStatePage (com.zy.multistatepage, not served on Maven
// Central): holds the global state-page config, and wraps a view in a MultiStateContainer that
// takes the view's place in its parent.
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

object MultiStatePage {
    @JvmStatic
    var config: MultiStateConfig = MultiStateConfig()

    @JvmStatic
    fun bindMultiState(target: View): MultiStateContainer {
        val container = MultiStateContainer(target.context)
        val parent = target.parent as ViewGroup?
        container.a = target
        if (parent != null) {
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeView(target)
            parent.addView(container, index, params)
        }
        container.addView(target, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return container
    }
}
