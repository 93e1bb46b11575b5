/*
 * Builds the home screen view in code. It inflates a landscape or portrait layout by screen type,
 * keeps references to the list, counters, title, station image and playback buttons, and sets
 * their starting state. Owners such as the click listener read these public fields, and
 * setPlayIcon updates the play button from a numeric state. Tab buttons share a handler that logs,
 * launches other apps by package name, or navigates to settings when the layout is hosted in
 * MainActivity.
 */
package com.galveria.airadio.module.home

import android.util.Log
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.common.views.TabLayout
import com.galveria.airadio.module.main.MainActivity
import com.galveria.airadio.util.ScreenType
import com.blankj.utilcode.util.AppUtils
import com.galveria.airadio.R
import screen.ScreenUtils
import util.ViewEffectUtil
import util.Logger2

@SuppressLint("ViewConstructor")
class HomeLayout(private val context: Context) : FrameLayout(context) {

    /**
     * Assigned in init, so they are ready right after construction for owners that read them
     * directly.
     */
    lateinit var mediaList: RecyclerView
    lateinit var favCount: AppCompatTextView
    lateinit var subCount: TextView
    lateinit var playbackCount: TextView
    lateinit var radioTitle: TextView
    lateinit var previous: ImageFilterButton
    lateinit var toggle: ImageFilterButton
    lateinit var next: ImageFilterButton
    lateinit var favorite: AppCompatImageView
    lateinit var stationImage: ImageFilterView

    init {
        Logger2.println(Log.DEBUG, "HomeLayout", ": init")
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Both landscape types share one layout; every other screen type uses the portrait one.
        val layoutId = when (ScreenUtils.getScreenType()) {
            ScreenType.Landscape,
            ScreenType.MaxLandscape,
            -> R.layout.home_landscape_layout

            else -> R.layout.home_portrait_layout
        }

        // attachToRoot is false so the view can take explicit match-parent params before addView
        // below.
        val rootView = LayoutInflater.from(context).inflate(layoutId, this, false)

        mediaList = rootView.findViewById(R.id.media_list)

        favCount = rootView.findViewById(R.id.fav_count)
        subCount = rootView.findViewById(R.id.sub_count)
        playbackCount = rootView.findViewById(R.id.playback_count)
        radioTitle = rootView.findViewById(R.id.radio_title)

        previous = rootView.findViewById(R.id.previous)
        toggle = rootView.findViewById(R.id.toggle)
        next = rootView.findViewById(R.id.next)
        favorite = rootView.findViewById(R.id.favorite)

        // The ?. skips any tab button the chosen layout does not contain.
        rootView.findViewById<TabLayout.TabButton>(R.id.TabButton1)?.setOnClickListener { onTabButtonClick(this, it) }
        rootView.findViewById<TabLayout.TabButton>(R.id.TabButton2)?.setOnClickListener { onTabButtonClick(this, it) }
        rootView.findViewById<TabLayout.TabButton>(R.id.TabButton3)?.setOnClickListener { onTabButtonClick(this, it) }
        rootView.findViewById<TabLayout.TabButton>(R.id.TabButton4)?.setOnClickListener { onTabButtonClick(this, it) }

        stationImage = rootView.findViewById(R.id.stationImage)

        // 设置初始值
        radioTitle.text = ""
        playbackCount.text = "0"
        subCount.text = "0"
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(rootView)

        // The chosen layout must contain showVideo, which is hidden on creation.
        rootView.findViewById<View>(R.id.showVideo).visibility = View.GONE

        // The layout starts idle: the play icon shows, and previous and next are disabled with
        // their unavailable icons.
        toggle.setImageResource(R.drawable.ic_play)
        next.isEnabled = false
        next.setImageResource(R.drawable.ic_un_next)
        previous.isEnabled = false
        previous.setImageResource(R.drawable.ic_un_previous)
        ViewEffectUtil.setFocusEffect(arrayOf<View>(toggle, previous, next, favorite), floatArrayOf(0.5f))
    }

    /**
     * State 2 shows the loading icon, 3 the pause icon, and any other value the play icon.
     */
    fun setPlayIcon(state: Int) {
        toggle.setImageResource(
            when (state) {
                2 -> R.drawable.icon_loading_playbtn
                3 -> R.drawable.ic_pause
                else -> R.drawable.ic_play
            }
        )
    }

    companion object {
        /**
         * The layout is passed in because the handler lives in the companion. The MainActivity
         * check means app launches and navigation happen only in that host, and TabButton1 only
         * logs.
         */
        fun onTabButtonClick(layout: HomeLayout, view: View) {
            val context = layout.context
            when (view.id) {
                R.id.TabButton1 -> {
                    Logger2.println(Log.DEBUG, "HomeLayout", "TabButton1 clicked")
                }

                R.id.TabButton2 -> {
                    Logger2.println(Log.DEBUG, "HomeLayout", "TabButton2 clicked")
                    if (context is MainActivity) {
                        val packageName = "com.tw.radio"
                        AppUtils.launchApp(packageName)
                    }
                }

                R.id.TabButton3 -> {
                    Logger2.println(Log.DEBUG, "HomeLayout", "TabButton3 clicked")
                    if (context is MainActivity) {
                        val packageName = "com.tw.eq"
                        AppUtils.launchApp(packageName)
                    }
                }

                R.id.TabButton4 -> {
                    val isMainActivity = context is MainActivity
                    Logger2.println(Log.DEBUG, "HomeLayout", "TabButton4 clicked $isMainActivity")
                    if (isMainActivity) {
                        (context as MainActivity).navController
                            .navigate(R.id.module_setting, null)
                    }
                }
            }
        }
    }
}
