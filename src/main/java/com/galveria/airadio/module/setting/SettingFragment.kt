/*
 * Shows a settings list in a RecyclerView fed by SettingViewModel. initViews builds the multi-type
 * adapter, wires its click handlers and posts the two load intents. initListeners collects
 * settingList while the fragment is started and hands each non-null list to the adapter. initData
 * routes one-shot effects to SettingNotifyItemListener, and checkVersion asks the app repository
 * for upgrade info, then shows a dialog or a toast.
 */
package com.galveria.airadio.module.setting

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.common.mvi.observeEvent
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.nation.MultiItemListAdapter
import com.galveria.airadio.module.nation.NationItemAdapter
import com.galveria.airadio.sharelib.BaseFragment
import databinding.FragmentSettingBinding
import dialog.UpgradeDialog
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import provider.RepositoryProvider
import com.galveria.airadio.R
import util.Logger2
import utils.ToastUtils

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    val appViewModel : FmAppViewModel = FmAppViewModel
    val viewModel: SettingViewModel by viewModels()
    lateinit var mAdapter: MultiItemListAdapter
    lateinit var layoutManager: LinearLayoutManager
    var debugTapCount = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSettingBinding {
        val view = inflater.inflate(R.layout.fragment_setting, parent, false)
        val recycleViewId = R.id.recycle_view
        // findChildViewById returns null when the inflated layout has no recycle_view, so binding
        // fails at once and names the missing resource instead of keeping a null view.
        val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, recycleViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recycleViewId)
            )
        // The layout root must be a LinearLayout, or this cast throws.
        return FragmentSettingBinding(view as LinearLayout, recycleView)
    }

    override fun initViews(binding: FragmentSettingBinding) {
        Logger2.log(Log.DEBUG, "SettingFragment", "initView: ")
        // Posting defers both load intents until the main thread has finished the current view
        // setup.
        getBinding().root.post {
            viewModel.submitIntent(SettingIntent.LoadSettingList)
            viewModel.submitIntent(SettingIntent.LoadDeveList)
        }

        mAdapter = MultiItemListAdapter()
        // item view types 10 and 11 are rendered by their own providers
        mAdapter.addItemType(10, NationItemAdapter(2))
        mAdapter.addItemType(11, NationItemAdapter(3))
        mAdapter.onItemViewType(object : BaseMultiItemAdapter.OnItemViewTypeListener<Any> {
            // Every list item must be a SettingState, or this cast throws; an AGREEMENT item gets
            // type 11 and any other gets 10, so a list of [other, AGREEMENT] renders as types 10
            // then 11.
            override fun onItemViewType(position: Int, list: List<Any>): Int =
                if ((list[position] as SettingState).type == SettingType.AGREEMENT) 11 else 10
        })

        val recyclerView = getBinding().recycleView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter
        layoutManager = LinearLayoutManager(requireContext())
        getBinding().recycleView.layoutManager = layoutManager
        mAdapter.addOnItemChildClickListener(R.id.user_agreement, SettingAgreementClickListener(this, 0))
        mAdapter.addOnItemChildClickListener(R.id.view, SettingAgreementClickListener(this, 1))
        mAdapter.addOnItemChildClickListener(R.id.privacy_agreement, SettingAgreementClickListener(this, 2))
        mAdapter.setOnItemClickListener(SettingItemClickListener(this))
  }

    override fun initData() {
        viewModel.effectFlow.observeEvent(this, SettingNotifyItemListener(this))
    }

    override fun initListeners() {

        Logger2.log(Log.DEBUG, "SettingFragment", "initData: ")
        lifecycleScope.launch {
            // Collection is cancelled when the fragment falls below STARTED and restarts on the
            // next start, so no list is submitted while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null lists are skipped, so showSuccess runs only after real data reaches the
                // adapter.
                viewModel.settingList.collect { list -> list?.let { mAdapter.submitList(it); showSuccess() } }
            }
        }

    }



    /**
     * Must run in a coroutine while the fragment is attached, since requireActivity throws
     * otherwise.
     */
    suspend fun checkVersion() {
        val upgradeResult = RepositoryProvider.appRepository().fetchUpgradeVersion()
        val result = upgradeResult.getOrNull()
        val upgrade: Upgrade? = result?.data
        // A failed fetch, a missing data payload or isUpgrade being false all lead to the
        // latest-version toast.
        if (upgrade != null && upgrade.isUpgrade) {
            UpgradeDialog(requireActivity(), upgrade).show()
        } else {
            ToastUtils.show(getString(R.string.setting_latest_version))
        }
    }

}
