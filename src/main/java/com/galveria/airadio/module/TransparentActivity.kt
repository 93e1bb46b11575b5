/*
 * Shows a transparent screen that can start MainActivity with the extra "isSystemStart" set to
 * true. It does so only when AutoOpenApp.canOpenApp() returns true and showBoot is set. The
 * activity finishes itself on its first onResume, whether or not it launched anything.
 */
package com.galveria.airadio.module

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import autostart.AutoOpenApp

import com.galveria.airadio.R
import com.galveria.airadio.module.main.MainActivity

import utils.ContextUtils
import util.Logger2

//这是个透明的Activity
class TransparentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translucent)
        if (AutoOpenApp.canOpenApp()) {
            if (AutoOpenApp.showBoot){
                val isSystemStart = true
                val bundle = bundleOf("isSystemStart" to isSystemStart)
                // The launch uses the context from ContextUtils rather than this activity.
                val context = ContextUtils.getCurrentContext()
                val packageName = context.packageName
                val name = MainActivity::class.java.name
                val intent = Intent()
                intent.putExtras(bundle)
                intent.component = ComponentName(packageName, name)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        Logger2.log(3, "TransparentActivity", "onCreate1111111111")
    }
    override fun onResume() {
        super.onResume()
        Logger2.log(3, "TransparentActivity", "onResume1111111111")
        // Finishing in onResume means the screen closes right after it first becomes visible.
        finish()
    }
}
