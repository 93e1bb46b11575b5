/*
 * Binds a non-dismissible upgrade prompt into a CustomDialog. It reuses a shared dialog layout,
 * centers the dialog and locks it open, then hides the close and cancel controls. It fills in the
 * title and the upgrade description and restyles the single confirm button. Clicks on that button
 * go to a ForceUpdateClickListener, which receives this binder. The binder keeps btOk, tvDetail,
 * layoutLoading and downloadFile as public state that other code can reach.
 */
package com.galveria.airadio.module.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import com.galveria.airadio.R
import com.galveria.airadio.entity.config.Upgrade
import com.hjq.shape.view.ShapeButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.DialogRefreshTask
import dialog.LoginDialogData
import dialogbase.DialogThread
import java.io.File
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import androidx.core.content.ContextCompat
import util.ViewEffectUtil

class ForceUpdateDialog(val activity: Activity, val upgrade: Upgrade) : OnBindView<CustomDialog>(R.layout.dialog_select_nation) {

    val requestCode = 0x45

    val callback = DownloadCallback(this, 0)

    lateinit var btOk: ShapeButton
    lateinit var tvDetail: TextView
    lateinit var layoutLoading: View
    var downloadFile: File? = null

    /**
     * The dialog must be a LoginDialogData or null, since any other CustomDialog makes the cast
     * throw. Views are bound only when v is non-null, and v must be a ConstraintLayout.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // When dialog is null, the centering and non-cancelable setup is skipped, but the views are
        // still bound below.
        val customDialog: LoginDialogData? = dialog as LoginDialogData?
        // 居中显示，且不可取消
        if (customDialog != null) {
            customDialog.align = CustomDialog.ALIGN.CENTER
            if (customDialog.dialogView != null) {
                DialogThread.runOnMain(DialogRefreshTask(customDialog, 0))
            }
            customDialog.setCancelable(false)
            if (customDialog.dialogView != null) {
                DialogThread.runOnMain(DialogRefreshTask(customDialog, 0))
            }
        }
        val root: ConstraintLayout = (v ?: return) as ConstraintLayout

        val centerBorder: Guideline = root.findViewById(R.id.center_border)
        tvDetail = root.findViewById(R.id.tv_detail)
        val tvTitle: TextView = root.findViewById(R.id.tv_title)
        layoutLoading = root.findViewById(R.id.layout_loading)

        btOk = root.findViewById(R.id.bt_ok)
        // Both lookups use safe calls, so the layout may lack these views. Hiding them leaves the
        // confirm button as the only control.
        root.findViewById<View?>(R.id.img_close)?.visibility = View.GONE

        root.findViewById<View?>(R.id.bt_cancel)?.visibility = View.GONE

        tvTitle.text = StringUtils.getString(R.string.setting_force_update)
        tvDetail.text = upgrade.upgradeDescribe

        btOk.setOnClickListener(ForceUpdateClickListener(this))

        ViewEffectUtil.setFocusEffect(arrayOf(btOk), floatArrayOf(0.5f))
        val shapeDrawableBuilder = btOk.shapeDrawableBuilder
        shapeDrawableBuilder.solidColor = ContextCompat.getColor(activity, R.color.red_for_bt)
        // Gradient colors are cleared and the builder is written back with intoBackground. This
        // lets the red solid fill replace the button's layout background.
        shapeDrawableBuilder.solidGradientColors = null
        shapeDrawableBuilder.intoBackground()
        btOk.text = StringUtils.getString(R.string.update_now)

        // 按钮左右对齐 center_border，底部贴父布局
        ConstraintSet().apply {
            clone(root)
            // Start and end both attach to the same guideline, so the button is centered on that
            // line.
            connect(btOk.id, ConstraintSet.START, centerBorder.id, ConstraintSet.START)
            connect(btOk.id, ConstraintSet.END, centerBorder.id, ConstraintSet.END)
            connect(btOk.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(root)
        }

        // Margins are set after applyTo, because applying the cloned set rewrites the layout
        // params and would otherwise overwrite them.
        btOk.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = SizeUtils.dp2px(30f)
            leftMargin = 0
            rightMargin = 0
        }
    }
}
