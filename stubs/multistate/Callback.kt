// Part of the stand-in for MultiStatePage (com.zy.multistatepage, not served): the base of a state
// page. The container asks it for its view and tells it when that view was made.
package multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiStateContainer

abstract class Callback {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)
}
