package utils

import android.app.Activity
import java.util.LinkedList

/**
 * The app's open activities, oldest first; closing the app completely (DialogActionHandler kind 3)
 * finishes each of them.
 */
class ActivityStack private constructor() {
    private val activities = LinkedList<Activity>()

    fun activities(): LinkedList<Activity> = activities

    companion object {
        val instance: ActivityStack by lazy { ActivityStack() }
    }
}
