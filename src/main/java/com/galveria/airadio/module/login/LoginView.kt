/*
 * Supplies the content view of a CustomDialog built from dialog_login_layout. onBind checks for
 * each required child, wires the close button and stores the panel FrameLayouts and the center
 * line. It then asks the controller for the first panels. The fields hold state shared with
 * LoginStateController and the panel binders, including the scope, a pending job and a spin
 * animation. The controller cancels these when it switches panels. The lateinit views are set only
 * after onBind succeeds, so any controller call that touches them must come after binding.
 */
package com.galveria.airadio.module.login

import android.content.Context
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewbinding.ViewBindings
import binding.LayoutBinding
import com.galveria.airadio.R
import com.galveria.airadio.common.MultiTypeAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import holder.ContainerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import util.ViewEffectUtil

/**
 * Popup content for the login dialog. onBind binds the child views of the inflated layout, and
 * [controller] switches the panels.
 */
class LoginView(
    val context: Context
) : OnBindView<CustomDialog>(R.layout.dialog_login_layout) {

    /**
     * Set on every onBind and null before the dialog first binds.
     */
    var dialog: CustomDialog? = null
    lateinit var mBinding: LayoutBinding
    lateinit var leftLayout: FrameLayout
    lateinit var rightLayout: FrameLayout
    lateinit var centerLayout: FrameLayout
    var adapter: MultiTypeAdapter? = null
    /**
     * Cancelled by the controller's onLoginSuccess, if active, before the center panel loads.
     */
    var pendingJob: Job? = null
    /** The QR panel's views while it is shown. */
    var vipBinding: ContainerHolder? = null
    /**
     * Cancelled on login success so that the spin stops before the panels are cleared.
     */
    var spinAnimation: RotateAnimation? = null
    lateinit var centerLine: View
    /**
     * Replaced with a fresh MainScope each time showPanels runs, after the old scope is cancelled
     * if it is still active.
     */
    var scope: CoroutineScope = MainScope()

    val panelInflater = lazy { PanelInflater(this@LoginView) }
    /**
     * Created with the view, so it exists before onBind runs and can be reached by the binders.
     */
    val controller = LoginStateController(this@LoginView)
    val benefitsDecoration = BenefitsItemDecoration()
    val viewModel = LoginActionHandler()

    /**
     * Throws NullPointerException naming the first missing child. If view is null, nothing is
     * bound and the lateinit fields stay unset.
     */
    override fun onBind(dialog: CustomDialog?, view: View?) {
        this.dialog = dialog
        if (view != null) {
            // Every required child has to exist before the panels are bound.
            var missingId = R.id.center_line
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.fl_center
                if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                    missingId = R.id.fl_left
                    if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                        missingId = R.id.image_close
                        if (ViewBindings.findChildViewById<ImageFilterView>(view, missingId) != null) {
                            missingId = R.id.iv_bg
                            val ivBg = ViewBindings.findChildViewById<ImageView>(view, missingId)
                            if (ivBg != null) {
                                missingId = R.id.rl_right
                                if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) != null) {
                                    // The root must be a ShapeConstraintLayout; any other root
                                    // type throws ClassCastException.
                                    val root = view as ShapeConstraintLayout
                                    mBinding = LayoutBinding(root, 16, ivBg)
                                    val imageClose: ImageFilterView = view.findViewById(R.id.image_close)
                                    imageClose.setOnClickListener(BaseLoginClickListener(this@LoginView, 0))
                                    ViewEffectUtil.setFocusEffect(arrayOf(imageClose), floatArrayOf(0.5f))
                                    centerLine = view.findViewById(R.id.center_line)
                                    leftLayout = view.findViewById(R.id.fl_left)
                                    rightLayout = view.findViewById(R.id.rl_right)
                                    centerLayout = view.findViewById(R.id.fl_center)
                                    // Runs last because showPanels uses mBinding and the three
                                    // layouts, which must already be assigned.
                                    controller.showPanels()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; missingId holds the ID that failed.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
