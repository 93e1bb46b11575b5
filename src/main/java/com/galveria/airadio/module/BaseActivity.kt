/*
 * Serves as the base class for app activities. It wraps the base context through ContextUtils.wrap
 * and makes the window fullscreen. It hides a decor view tagged "TAG_STATUS_BAR" and removes a
 * status-bar top margin from a view tagged "TAG_OFFSET". It also stores the current screen size in
 * ScreenUtils.screenPoint. Every lifecycle callback it overrides is logged, and currentActivity
 * weakly references the most recently created instance. Most overrides are final, so among these
 * callbacks subclasses can extend only onCreate, onStart, onResume and onDestroy.
 */
package com.galveria.airadio.module

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

import app.autosize.ScreenUtils
import utils.ContextUtils
import util.Logger2

/**
 * Base Activity: fullscreen, logs its lifecycle callbacks
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * This is final so that no subclass can skip the ContextUtils.wrap step for its base context.
     */
    final override fun attachBaseContext(newBase: Context) {
        Logger2.log(3, "BaseActivity", "attachBaseContext: ")
        super.attachBaseContext(ContextUtils.wrap(newBase))
    }

    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        Logger2.log(3, "BaseActivity", "onMultiWindowModeChanged:$isInMultiWindowMode  newConfig \uff1a"+newConfig)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaced by each newly created activity. The weak reference lets a destroyed activity be
        // garbage collected even though the companion still holds this field.
        currentActivity = WeakReference(this)
        Logger2.log(3, "BaseActivity", "onCreate: ")
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (window.decorView as ViewGroup).findViewWithTag<View>("TAG_STATUS_BAR")?.visibility = View.GONE

        // Undo the status bar offset once applied to the content view
        window.decorView.findViewWithTag<View>("TAG_OFFSET")?.also {
            // Tag -123 is a Boolean flag that marks the margin as already shifted. A non-Boolean
            // value here would throw ClassCastException in the cast below.
            val offsetTag = it.getTag(-123)
            if (offsetTag != null && offsetTag as Boolean) {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                val left = params.leftMargin
                val top = params.topMargin
                // Reads the framework's "status_bar_height" dimension in pixels. For example, with
                // a topMargin of 126 and a height of 63, the margin becomes 63.
                val statusBarHeight = Resources.getSystem().run {
                    getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
                }
                params.setMargins(left, top - statusBarHeight, params.rightMargin, params.bottomMargin)
                // Clearing the flag means the next onCreate that finds this view does not subtract
                // the height a second time.
                it.setTag(-123, false)
            }
        }

        // widthPixels and heightPixels follow the current orientation, so the stored point swaps
        // its x and y values after a rotation that recreates the activity.
        val displayMetrics = resources.getDisplayMetrics()
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val point = Point(screenWidth, screenHeight)
        val screenPoint = ScreenUtils.screenPoint
        Log.d("MyUtils","reset: point.x"+point.x+"y="+point.y)
        // This global is overwritten on every onCreate, so it always holds the size seen by the
        // most recently created activity.
        ScreenUtils.screenPoint = point
    }
    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger2.log(3, "BaseActivity", "onNewIntent: ")
    }
    override fun onStart() {
        super.onStart()
        Logger2.log(3, "BaseActivity", "onStart: ")
    }
    final override fun onRestart() {
        super.onRestart()
        Logger2.log(3, "BaseActivity", "onRestart: ")
    }
    override fun onResume() {
        super.onResume()
        Logger2.log(3, "BaseActivity", "onResume: ")
    }
    final override fun onPause() {
        super.onPause()
        Logger2.log(3, "BaseActivity", "onPause: ")
    }
    final override fun onStop() {
        super.onStop()
        Logger2.log(3, "BaseActivity", "onStop: ")
    }
    override fun onDestroy() {
        super.onDestroy()
        Logger2.log(3, "BaseActivity", "onDestroy: ")
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.log(3, "BaseActivity", "onAttachedToWindow: ")
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.log(3, "BaseActivity", "onDetachedFromWindow: ")
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger2.log(3, "BaseActivity", "onWindowFocusChanged:$hasFocus ")
    }
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger2.log(3, "BaseActivity", "onConfigurationChanged: ")
    }

    companion object{
        var currentActivity: WeakReference<BaseActivity>? = null
    }
}
