package com.galveria.airadio.module.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.common.mvi.MviFlowFactory
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.nation.NationFooter
import com.galveria.airadio.module.nation.NationItemAdapter
import com.galveria.airadio.sharelib.BaseFragment
import common.ItemTypeResolver
import databinding.FragmentSettingBinding
import dialog.UpgradeDialog
import kotlin.reflect.jvm.internal.impl.load.kotlin.z_2
import kotlinx.coroutines.launch
import provider.RepoProvider
import res.R
import util.Logger2
import util.ToastUtils

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    val config : FmAppViewModel = FmAppViewModel.Companion.getInstance()
    val viewModel: SettingViewModel by viewModels()
    lateinit var adapter: NationFooter
    lateinit var layoutManager: LinearLayoutManager
    var selectedIndex = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSettingBinding {
        val view = inflater.inflate(R.layout.fragment_setting, parent, false)
        val recycleViewId = R.id.recycle_view
        // The recycler view is required, so a layout without it fails at once, naming the missing
        // ID, instead of yielding a binding with a null list.
        val recycleView = z_2.B(view, recycleViewId) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recycleViewId)
            )
        return FragmentSettingBinding(view as LinearLayout, recycleView)
    }

    override fun initViews(binding: FragmentSettingBinding) {
        Logger2.log(3, "SettingFragment", "initView: ")
        // Posting to the root's queue runs the load requests after initViews returns, by which
        // point the adapter and layout manager below are attached.
        getBinding().root.post {
            viewModel.submitIntent(SettingIntent.LoadSettingList)
            viewModel.submitIntent(SettingIntent.LoadDeveList)
        }

        adapter = NationFooter()
        // item view types 10 and 11 are rendered by their own providers
        adapter.itemProviders.put(10, NationItemAdapter(2))
        adapter.itemProviders.put(11, NationItemAdapter(3))
        adapter.itemTypeResolver = ItemTypeResolver(21)

        val recyclerView = getBinding().recycleView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(requireContext())
        getBinding().recycleView.layoutManager = layoutManager
        adapter.addOnItemChildClickListener(R.id.user_agreement, SettingAgreementClickListener(this, 0))
        adapter.addOnItemChildClickListener(R.id.view, SettingAgreementClickListener(this, 1))
        adapter.addOnItemChildClickListener(R.id.privacy_agreement, SettingAgreementClickListener(this, 2))
        adapter.onItemClickListener = SettingItemClickListener(this)
  }

    override fun initData() {
        MviFlowFactory.observe(
            viewModel.effectFlow,
            this,
            SettingNotifyItemListener(this)
        )
    }

    override fun initListeners() {

        Logger2.log(3, "SettingFragment", "initData: ")
        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and is cancelled when it
            // stops, so list updates are not applied while it is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.settingList.collect(androidx.slidingpanelayout.widget.a_2(this@SettingFragment, 6))
            }
        }

    }



    /**
     * Must run while the fragment is attached, since requireActivity and getString throw
     * otherwise.
     */
    suspend fun actionVersionCheck() {
        val Upgrade = RepoProvider.get().fetchUpgradeVersion()
        val result = Upgrade.getOrNull()
        val upgrade: Upgrade? = result?.data
        // A failed fetch, a missing payload, or isUpgrade being false all end in the "latest
        // version" toast.
        if (upgrade != null && upgrade.isUpgrade) {
            UpgradeDialog(requireActivity(), upgrade).show()
        } else {
            ToastUtils.show(getString(R.string.setting_latest_version))
        }
    }

}
