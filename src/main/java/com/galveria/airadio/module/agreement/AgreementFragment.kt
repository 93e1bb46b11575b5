/*
 * Shows either the user agreement or the privacy policy in a web view, loading the URL taken from
 * the app config that FmAppViewModel holds.
 */
package com.galveria.airadio.module.agreement

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.sharelib.BaseFragment
import databinding.AgreementBinding
import util.Logger2

/**
 * 协议
 */
class AgreementFragment : BaseFragment<AgreementBinding>() {
    private val appViewModel = FmAppViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgreementBinding = AgreementBinding.inflate(inflater, container, false)

    override fun initViews(binding: AgreementBinding) {
        val string = arguments?.getString("type")
        Logger2.log(Log.DEBUG, "AgreementFragment", "string:$string ")
        var initView = ""
        // Any other value, including a missing argument, selects the privacy policy.
        if (string == "User") {
            initView = appViewModel.cfgData.value?.agreement?.agreement ?: ""
            // 用户协议
        } else {
            // 隐私协议
            initView = appViewModel.cfgData.value?.agreement?.privacy ?: ""
        }
        Logger2.log(Log.DEBUG, "AgreementFragment", "initView: $initView")

        // If the config has not been loaded yet, an empty URL is loaded.
        binding.webContent.loadUrl(initView)
        // Success is shown as soon as loading starts, not when the page finishes.
        showSuccess()
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

}
