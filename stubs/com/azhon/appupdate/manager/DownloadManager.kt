// Part of the stand-in for appupdate (com.azhon.appupdate, not served): downloads apkUrl into the
// app's cache folder on a background thread and tells the listeners (start, downloading, done or
// error) on the main thread. apkMD5 is kept; p is the builder's flag the callers set.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.listener.OnDownloadListener
import java.io.File
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {
    class Builder(val activity: Activity) {
        var apkUrl = ""
        var apkName = "update.apk"
        var smallIcon = 0
        var apkMD5 = ""
        @JvmField
        var p = false
        @JvmField
        val l = mutableListOf<OnDownloadListener>()

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun apkMD5(md5: String) = apply { apkMD5 = md5 }
        fun onDownloadListener(listener: OnDownloadListener) = apply { l.add(listener) }
    }

    companion object {
        private var instance: DownloadManager? = null

        fun getInstance(builder: Builder? = null): DownloadManager? {
            if (builder != null) instance = DownloadManager(builder)
            return instance
        }
    }

    /**
     * Unlike the library, which shows a download notification with smallIcon and can be cancelled,
     * this stub posts no notification, never uses smallIcon and never calls cancel on the
     * listeners.
     */
    fun download() {
        val main = Handler(Looper.getMainLooper())
        val listeners = builder.l.toList()
        listeners.forEach { it.start() }
        Thread {
            try {
                val file = File(builder.activity.cacheDir, builder.apkName)
                val connection = URL(builder.apkUrl).openConnection()
                val max = connection.contentLength
                var done = 0
                connection.getInputStream().use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            main.post { listeners.forEach { it.downloading(max, done) } }
                        }
                    }
                }
                main.post { listeners.forEach { it.done(file) } }
            } catch (e: Exception) {
                main.post { listeners.forEach { it.error(e) } }
            }
        }.start()
    }
}
