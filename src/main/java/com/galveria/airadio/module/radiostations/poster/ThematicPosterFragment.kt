/*
 * Shows the poster topics in a grid whose column count depends on the screen type, and follows
 * PosterViewModel's state while the fragment is at least started. Loading and Failed switch the
 * state container through the root view's message queue. Success shows the content and hands the
 * list to the adapter, whose differ compares items with PosterDiffCallback. Item taps and the
 * error view's retry both go to a PosterClickListener bound to this fragment. mAdapter is
 * lateinit, so initViews must have run before a Success state arrives.
 */
package com.galveria.airadio.module.radiostations.poster

import android.util.Log
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.AsyncDifferConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.module.nation.SpacingDecoration
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.ScreenType
import databinding.FragmentThematicPosterBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.Logger2
import screen.ScreenUtils

class ThematicPosterFragment : BaseFragment<FragmentThematicPosterBinding>() {

    val viewModel: PosterViewModel by viewModels()
    private lateinit var mAdapter: PosterAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThematicPosterBinding {
        return FragmentThematicPosterBinding.inflate(inflater, container)
    }

    override fun initViews(binding: FragmentThematicPosterBinding) {
        val diffCallback = PosterDiffCallback()

        // Diffing runs on the CPU thread pool, so submitList returns at once and the new list is
        // applied later on the main thread.
        mAdapter = PosterAdapter(AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(ThreadUtils.getCpuPool()).build())


        Logger2.e(Log.DEBUG, "ThematicPosterFragment", "initView: ")
        val context = requireContext()
        val count = when (ScreenUtils.getScreenType()) {
            ScreenType.Portrait -> 3
            ScreenType.MaxLandscape -> 5
            else -> 4
        }
        binding.recyclerView.apply {
            layoutManager = object : QuickGridLayoutManager(context, count) {
                override fun isAutoMeasureEnabled() = true
            }
            setHasFixedSize(true)
            adapter = this@ThematicPosterFragment.mAdapter
            // Both gaps are 15 dp converted to pixels for the current density, for example 45 px
            // on a 3x screen.
            val spacingHorizontal = SizeUtils.dp2px(15f)
            val spacingVertical = SizeUtils.dp2px(15f)
            this@ThematicPosterFragment.mAdapter.isStateViewEnable = true
            addItemDecoration(
                com.google.android.material.datepicker.j(
                    SpacingDecoration(
                        spacingHorizontal,
                        spacingVertical,
                        2
                    )
                )
            )
        }

        mAdapter.setOnItemClickListener(PosterClickListener(this@ThematicPosterFragment))
    }

    override fun initData() {
    }

    override fun initListeners() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collectLatest {
                    // The flow holds null before the first fetch, so that value is skipped.
                    val state = it ?: return@collectLatest
                    when (state.state) {
                        UIState.Loading -> {
                            // Posted to the root view's queue, so the switch runs after this
                            // collector step returns on the main thread.
                            binding.root.post { showLoading() }
                        }

                        UIState.Success -> {
                            showSuccess()
                            // Only Success updates the adapter, so during Loading and Failed the
                            // previous posters stay in it.
                            mAdapter.submitList(state.list)
                        }

                        UIState.Failed -> {
                            binding.root.post {
                                stateContainer.show<ErrorCallBack> {
                                    it.retry(PosterClickListener(this@ThematicPosterFragment))
                                }
                            }
                        }


                        else -> {}
                    }
                }
            }
        }
    }
}
