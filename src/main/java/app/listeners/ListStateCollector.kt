/*
 * Drives a screen's views from each list state that a flow emits, with kind choosing how target
 * and value are cast. Any kind other than 4, or a null state, returns without touching the UI.
 */
package app.listeners

import app.clicks.ClickDispatcher
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.module.nation.LocaleFragment
import com.galveria.airadio.module.nation.NationListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders a screen's list state; kind picks the screen. Kind 4: LocaleFragment's countries (loading
 * page, the list, or the error page whose retry is the fragment's error click).
 */
class ListStateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as LocaleFragment
                val state = value as NationListState? ?: return
                when (state.state) {
                    UIState.Loading -> fragment.showLoading()
                    // The error page is posted to the root view, so it appears on a later
                    // main-thread pass rather than during emit.
                    UIState.Failed -> fragment.binding.root.post {
                        fragment.stateContainer.show<ErrorCallBack> {
                            it.retry { ClickDispatcher(fragment, 7).onClick(fragment.binding.root) }
                        }
                    }
                    UIState.Success -> {
                        fragment.showSuccess()
                        // Null entries are dropped first, and a null list is submitted as null.
                        fragment.mAdapter.submitList(state.list?.filterNotNull())
                    }
                }
            }
        }
    }
}
