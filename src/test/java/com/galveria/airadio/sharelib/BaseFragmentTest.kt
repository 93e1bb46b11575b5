/*
 * Runs a Robolectric test that hosts a minimal BaseFragment subclass in a bare FragmentActivity
 * and checks both the order of its init hooks and the state container it gets. The container
 * starts in the loading state with the content hidden, then the success state shows the content,
 * then an error state's retry handler runs on a click. The fragment is added with commitNow, and
 * the main looper is drained after each step so that posted work has run before the asserts.
 */
package com.galveria.airadio.sharelib

import com.galveria.airadio.TestApp
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galveria.airadio.R
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.common.loadsir.LoadingCallback
import com.zy.multistatepage.state.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    @get:Rule val process = TestApp.Process()


    /**
     * Each init hook only appends its own name to calls, so the test can check that BaseFragment
     * runs all four exactly once and in a fixed order.
     */
    class Screen : BaseFragment<ViewBinding>() {
        val calls = mutableListOf<String>()
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            // A bare FrameLayout with no layout file behind it, so any visibility change the test
            // sees on binding.root comes from BaseFragment itself.
            val root = FrameLayout(inflater.context)
            return ViewBinding { root }
        }
        override fun initView(binding: ViewBinding) { calls += "initView" }
        override fun initViewEvents() { calls += "initViewEvents" }
        override fun initViewStates() { calls += "initViewStates" }
        override fun initData() { calls += "initData" }
    }

    @Test
    fun screenStartsLoadingThenShowsContentAndErrorRetries() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("initView", "initViewEvents", "initViewStates", "initData"), screen.calls)
        // Straight after creation the container is in LoadingCallback while the content root stays
        // GONE; only showSuccess makes the root VISIBLE.
        assertTrue(screen.stateContainer.currentState is LoadingCallback)
        assertEquals(View.GONE, screen.binding.root.visibility)

        screen.showSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.stateContainer.currentState is SuccessState)
        assertEquals(View.VISIBLE, screen.binding.root.visibility)

        var retried = 0
        // The retry block is set inside the ErrorCallBack lambda; one click on the view with id
        // R.id.container inside the state container must run it once, giving retried == 1.
        screen.stateContainer.show<ErrorCallBack> { it.retry { retried++ } }
        screen.stateContainer.findViewById<View>(R.id.container)!!.performClick()
        assertEquals(1, retried)
    }
}
