/*
 * Fills a DialogX CustomDialog layout with a title, detail text, a close icon and up to two
 * buttons, and sends their clicks to DialogClickListener by index. onBind stores the CustomDialog
 * in dialog, which the close icon uses to dismiss. okListener and cancelListener receive this
 * binder rather than the dialog, so they reach it through that field. With no cancel text, the
 * cancel button is hidden and a ConstraintSet moves OK onto the center guideline.
 */
package com.galveria.airadio.common

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.ConstraintSet
import com.galveria.airadio.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.CustomDialog.ALIGN
import com.kongzue.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils

class SelectNationDialog(
    val title: String?,
    val detail: String?,
    val cancelText: String?,
    val cancelListener: ((SelectNationDialog) -> Unit)?,
    val okText: String?,
    val okListener: ((SelectNationDialog) -> Unit)?,
    val cancelable: Boolean
) : OnBindView<CustomDialog>(R.layout.dialog_select_nation) {

    /**
     * These public views are assigned only in onBind, and only when a view is passed, so reading
     * them earlier throws.
     */
    lateinit var tvDetail: TextView
    lateinit var btOk: TextView
    lateinit var btCancel: TextView
    lateinit var layoutLoading: ConstraintLayout
    private lateinit var imgClose : AppCompatImageView

    /**
     * This is set before the null-view check, so it is available even when the views are not.
     */
    lateinit var dialog: CustomDialog

    /**
     * dialogData must be a CustomDialog, or the cast throws ClassCastException.
     */
    override fun onBind(dialogData: CustomDialog?, view: View?) {
        dialog = (dialogData as CustomDialog)
        // Each setter refreshes the dialog on the main thread once its view exists.
        dialog.setCancelable(cancelable)
        dialog.setAlign(ALIGN.CENTER) //设置对齐方式
        // With a null view, cancelable and alignment still apply, but no views or listeners are
        // set.
        if (view == null) return
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val borderLine = view.findViewById<Guideline>(R.id.center_border)
        tvDetail = view.findViewById(R.id.tv_detail)
        btOk = view.findViewById(R.id.bt_ok)
        btCancel = view.findViewById(R.id.bt_cancel)
        layoutLoading = view.findViewById(R.id.layout_loading)
        // Null texts are shown as empty strings.
        tvTitle.text = title ?: ""
        tvDetail.text = detail ?: ""
        btOk.text = okText ?: ""
        btCancel.text = cancelText ?: ""
        btOk.setOnClickListener(DialogClickListener(this, 0))
        imgClose = view.findViewById(R.id.img_close)
        imgClose.setOnClickListener(DialogClickListener(this, 1))
        btCancel.setOnClickListener(DialogClickListener(this, 2))
        // Only null or empty text hides the button; blank text such as " " keeps it visible.
        if (cancelText.isNullOrEmpty()) {
            btCancel.visibility = View.GONE
            // This cast requires the root of dialog_select_nation to be a ConstraintLayout, or it
            // throws ClassCastException.
            val constraintLayout = (view as ConstraintLayout)
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints, so only the three OK-button connections
            // below change.
            constraintSet.clone(constraintLayout)
            // Center the OK button on the guideline: start, end, then bottom to parent
            constraintSet.connect(
                btOk.id, 6,
                borderLine.id, 6
            )
            constraintSet.connect(
                btOk.id, 7,
                borderLine.id, 7
            )
            constraintSet.connect(
                btOk.id, 4,
                0, 4
            )
            constraintSet.applyTo(constraintLayout)
            // These margins are written after applyTo has set the params, so they are the values
            // that take effect.
            val params = btOk.layoutParams as ConstraintLayout.LayoutParams
            // Side margins are cleared so the button sits exactly on the guideline; the bottom
            // margin comes from SizeUtils.dp2px(30f).
            params.leftMargin = 0
            params.rightMargin = 0
            params.bottomMargin = SizeUtils.dp2px(30f)
            btOk.layoutParams = params
        }
        // Pressed-alpha feedback is applied to all three views, including a cancel button that has
        // been hidden.
        ClickUtils.applyPressedViewAlpha(
            arrayOf<View>(btOk, btCancel, imgClose), floatArrayOf(0.5f)
        )
    }

}
