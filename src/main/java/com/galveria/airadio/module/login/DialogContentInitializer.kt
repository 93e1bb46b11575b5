/*
 * Sets up the signed-out panel once it is inflated: the benefits list, the adapter and the email
 * button, and then adds the view to the dialog's right area.
 */
package com.galveria.airadio.module.login

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.R
import com.galveria.airadio.common.MultiTypeAdapter
import inflater.ViewBinder

/**
 * Binds dialog_not_login (signed out) into the right area: the membership benefits, one row per
 * line of benefits, and the button that opens the email login form.
 */
class DialogContentInitializer(
    val adapter: MultiTypeAdapter,
    val benefits: Array<String>,
    val dialog: LoginView
) : ViewBinder {
    override fun bindView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.rv_benefits)
        list.layoutManager = LinearLayoutManager(view.context)
        // The dialog owns the decoration; this list only uses it.
        list.addItemDecoration(dialog.benefitsDecoration)
        list.adapter = adapter
        adapter.submitList(benefits.toList())
        // The dialog keeps a reference to this same adapter.
        dialog.adapter = adapter
        view.findViewById<View>(R.id.bt_email).setOnClickListener(BaseLoginClickListener(dialog, 3))
        // Added last, once the list and button are ready; it is sized to its content and centred
        // horizontally.
        dialog.rightLayout.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
        )
    }
}
