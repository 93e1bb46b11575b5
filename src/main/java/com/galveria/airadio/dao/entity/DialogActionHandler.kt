/*
 * Acts as a single function object whose behaviour is fixed by the integer passed at construction.
 * Type 0 turns a play record into its display string. Every other type casts the input to
 * SelectNationDialog and dismisses its dialog, and some also write a log line. Type 3 also
 * finishes every activity on the stack and exits the process. The result is the string for type 0
 * and Unit otherwise, and an input of the wrong class throws ClassCastException at the cast.
 */
package com.galveria.airadio.dao.entity

import android.app.Activity
import com.galveria.airadio.common.SelectNationDialog
import utils.ActivityStack
import util.Logger2
import java.util.LinkedList

/**
 * Shared callback whose behaviour is selected by [actionType]:
 * 0 maps a record to its name with play time, the others close a dialog.
 */
class DialogActionHandler(private val actionType: Int) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        when (actionType) {
            // Only this branch returns a value; every branch below falls through to the Unit
            // return.
            0 -> return (input as RadioStationGenreSearchBean.Data.Record).nameWithPlayTime()
            1 -> {
                (input as SelectNationDialog).dialog.dismiss()
            }
            2 -> {
                val nationDialog = input as SelectNationDialog
                nationDialog.dialog.dismiss()
                Logger2.log(3, "BaseLoginDialog", "actionLogin: okAction")
            }
            3 -> {
                (input as SelectNationDialog).dialog.dismiss()
                // Close every open activity and end the process
                for (activity in ActivityStack.instance.activities() as LinkedList<Activity>) {
                    activity.finish()
                    // Passing 0 for both animations closes each activity without a transition.
                    activity.overridePendingTransition(0, 0)
                }
                // Called after the loop, so each activity has been asked to finish before the
                // process ends.
                System.exit(0)
            }
            4 -> {
                (input as SelectNationDialog).dialog.dismiss()
            }
            5 -> {
                val nationDialog = input as SelectNationDialog
                Logger2.log(3, "SettingFragment", "actionFeedback: cancelAction")

                nationDialog.dialog.dismiss()
            }
            6 -> {
                val nationDialog = input as SelectNationDialog
                Logger2.log(3, "SettingFragment", "actionFeedback: okAction")

                nationDialog.dialog.dismiss()
            }
            else -> {
                // Reached by any type above 6 or below 0.
                val nationDialog = input as SelectNationDialog
                Logger2.log(3, "VersionDialog", "actionLogin: cancelAction")
                nationDialog.dialog.dismiss()
            }
        }
        return Unit
    }
}
