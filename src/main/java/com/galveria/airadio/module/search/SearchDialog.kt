/*
 * Inflates dialog_search as a plain notice whose only action is the OK button, which dismisses the
 * dialog.
 */
package com.galveria.airadio.module.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galveria.airadio.R

/**
 * Shown instead of the keyboard when search is locked for the user (membership power 4):
 * tells that search is for members; OK closes it.
 */
class SearchDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_search, container, false)
        // The !! makes creation throw NullPointerException if the layout has no search_dialog_ok
        // view, rather than showing a dialog with no OK handler.
        view.findViewById<View>(R.id.search_dialog_ok)!!.setOnClickListener { dismiss() }
        return view
    }
}
