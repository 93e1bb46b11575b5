/*
 * Builds the all-stations page. initViews wires the tab clicks, a two-page pager and the play
 * bar's buttons. initViewStates binds the play bar to the activity-wide PlayUiViewModel, and each
 * observer hands its chosen PlayViewState fields to a callback picked by kind.
 */
package com.galveria.airadio.module.radiostations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dispatch.MultiHandler
import com.galveria.airadio.common.mvi.observeEvent
import com.galveria.airadio.common.mvi.observeState
import com.galveria.airadio.module.radiostations.play.PlayUiViewModel
import com.galveria.airadio.module.radiostations.play.PlayViewState
import com.galveria.airadio.module.radiostations.poster.ThematicPosterFragment
import com.galveria.airadio.sharelib.BaseFragment
import databinding.RadioStationsBinding

/**
 * module_all_radio_stations: the side tabs (all types, posters, settings), the two pages and the
 * play bar of the current station.
 */
class RadioStationsFragment : BaseFragment<RadioStationsBinding>() {

    /** The page's view model, shared with AllTypeFragment. */
    val viewModelLazy = viewModels<RadioStationsFragmentViewModel>()

    /** The play bar's state, shared by the activity's screens. */
    val playUiViewModelLazy = activityViewModels<PlayUiViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RadioStationsBinding {
        return RadioStationsBinding.inflate(inflater, container)
    }

    override fun initViews(binding: RadioStationsBinding) {
        binding.tabLayout.setOnTabClickListener(MultiHandler(this, 0))
        // With this behaviour only the visible page reaches the resumed state; the other page
        // stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Called only when the pager has no fragment for the position yet; position 0 is the
            // genre list.
            override fun getItem(position: Int): Fragment =
                if (position == 0) AllTypeFragment() else ThematicPosterFragment()
        }
        // The pager opens on the page of the checked tab, without a scroll animation.
        binding.viewPager.setCurrentItem(binding.tabLayout.checkedIndex, false)
        // One listener class serves the three play bar views, which it tells apart by kinds 0, 1
        // and 2.
        binding.playButton.setOnClickListener(PlayButtonClickListener(this, 0))
        binding.btnCollect.setOnClickListener(PlayButtonClickListener(this, 1))
        binding.radioStationImage.setOnClickListener(PlayButtonClickListener(this, 2))
        showSuccess()
    }

    override fun initViewStates() {
        val playUi = playUiViewModelLazy.value
        // Each observer receives only the fields listed before its callback, so image, text, icon
        // and heart are handled separately.
        playUi.uiState.observeState(this, PlayViewState::playState, PlayViewState::isPlaying, StationImageLoader(this, 0))
        playUi.uiState.observeState(this, PlayViewState::title, PlayViewState::progress, PlayViewState::timeTxt, StationTextUpdater(this, 0))
        playUi.uiState.observeState(this, PlayViewState::iconUri, StationsCallback(this, 1))
        playUi.uiState.observeState(this, PlayViewState::fav, StationsCallback(this, 2))
        // A batch of events is handled one by one, in order, by StationsCallback kind 0.
        playUi.events.observeEvent(this) { events -> events.forEach(StationsCallback(this, 0)) }
    }
}
