// Stand-in for a scrambled name of DialogX's OnBindView<CustomDialog> (com.kongzue.dialogx, served):
// j(view, dialog) is onBind with its two arguments the other way round.
package androidx.core.view

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

abstract class l0_2(layoutResId: Int) : OnBindView<CustomDialog>(layoutResId) {
    abstract fun j(view: View?, data: Any?)

    override fun onBind(dialog: CustomDialog?, v: View?) = j(v, dialog)
}
