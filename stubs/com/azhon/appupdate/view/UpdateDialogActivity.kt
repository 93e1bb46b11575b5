// Part of the stand-in for appupdate (com.azhon.appupdate, not served): the library's own update
// screen, only the views and tags DownloadCallback sets (A: install on tap, B: download again).
package com.azhon.appupdate.view

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import java.io.File

class UpdateDialogActivity : Activity() {
    val A = 0x45
    val B = 0x46
    lateinit var progressBar: ProgressBar
    lateinit var btnUpdate: Button
    var E: File? = null
}
