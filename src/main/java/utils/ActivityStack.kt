package utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import java.util.LinkedList

/** The app's open activities, oldest first (utilcode keeps the list). */
class ActivityStack private constructor() {
    companion object {
        val instance = ActivityStack()
    }

    fun activities(): LinkedList<Activity> = LinkedList(ActivityUtils.getActivityList())
}
