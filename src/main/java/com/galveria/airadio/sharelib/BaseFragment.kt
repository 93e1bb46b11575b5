package com.galveria.airadio.sharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.galveria.airadio.R
import com.galveria.airadio.common.loadsir.LoadingCallback
import com.galveria.airadio.module.login.DialogLifecycleListener
import com.galveria.airadio.module.login.LoginView
import dialog.LoginDialogData

import util.Logger2
import util.NetworkChecker
import utils.ToastUtils

/**
 * 封装了统一的加载状态管理
 * VB需要继承ViewBinding
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private lateinit var mBinding: VB
    lateinit var stateContainer: MultiStateContainer
    var initialized = false

    /**
     * When getCustomRootView returns null, the state container wraps the binding root and is
     * returned. Otherwise the container wraps the custom view, and the binding root itself is
     * returned.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createBinding(inflater, container)
        rootView = mBinding.root
        Logger2.e(3, "BaseFragment", "onCreateView:${rootView} ")
        val customRootView = getCustomRootView()
        return if (customRootView == null) {
            stateContainer = MultiStatePage.bindMultiState(mBinding.root)
            stateContainer
        } else {
            stateContainer = MultiStatePage.bindMultiState(customRootView)
            mBinding.root
        }
    }

    /**
     * fragment一般使用跟根布局 如果需要替换先实现在替换
     * Returns the custom root view that should be used instead of the default root view.
     * @return the custom root view to be used, or null if the default root view should be used.
     */
    open fun getCustomRootView(): View? {
        return null
    }

    fun getBinding(): VB = mBinding

    @get:JvmName("binding")
    val binding: VB get() = mBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    // The screens override these hooks under either set of names (initViews / initView,
    // initListeners / initViewEvents / initViewStates, initData); each one left out does nothing.
    open fun initViews(binding: VB) = initView(binding)
    open fun initView(binding: VB) {}
    open fun initListeners() {}
    open fun initViewEvents() {}
    open fun initViewStates() {}
    open fun initData() {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Logger2.e(3, "BaseFragment", "${lifecycleScope.hashCode()}onViewCreated")
        showLoading()
        initViews(getBinding())
        // The initialized flag lives on the fragment instance, not the view. Listeners and data
        // loading therefore run once per instance, while initViews runs for every recreated view.
        if (!initialized) {
            initListeners()
            initViewEvents()
            initViewStates()
            initData()
            initialized = true
        }
    }

    /**
     * 加载成功状态显示
     */
    fun showSuccess() {
        // The state change is posted to the view's queue. stateContainer is always set in
        // onCreateView before this can run.
        mBinding.root.post {
            stateContainer.show<SuccessState>(ShowSuccessAction)
        }
    }

    /**
     * 加载中状态显示
     */
    fun showLoading() {
        mBinding.root.post {
            stateContainer.show<LoadingCallback>(ShowLoadingAction)
        }
    }

    /**
     * 登录弹窗: the login dialog (sign-in, or the VIP benefits) for a refused user; without a network
     * only a toast.
     */
    fun showLoginDialog() {
        Logger2.e(3, "BaseFragment", "showLoginDialog: ")
        if (!NetworkChecker.isConnected()) {
            ToastUtils.show(R.string.net_error)
            return
        }
        val loginView = LoginView(requireContext())
        LoginDialogData.create(loginView)
            .setLifecycleListener(DialogLifecycleListener(loginView))
            .show(ContextCompat.getColor(requireContext(), R.color.black_50_dialog_bg))
    }

    private var rootView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }
}
