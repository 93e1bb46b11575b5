package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
fun Long.longToDateFormat(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))
