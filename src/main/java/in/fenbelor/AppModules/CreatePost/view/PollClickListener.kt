/*
 * Opens a poll-duration dialog when clicked and passes it a callback that reads the day, hour and
 * minute pickers from the dialog's view. If the activity's validatePollSetting accepts the three
 * values, the callback stores them on the activity, refreshes the polldays label from
 * getDaysString and dismisses the dialog. If validation fails, the dialog stays open with the
 * user's choices. The dialog is shown only if the helper returned one and the activity is not
 * finishing.
 */
package `in`.fenbelor.AppModules.CreatePost.view

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView

import `in`.fenbelor.AppModules.CreatePost.Interface.PollSettingInterf
import `in`.fenbelor.Base.showDialogWithDayTimeInActivity
import `in`.fenbelor.R

internal class PollClickListener(private val activity: CreatePostActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog1: Dialog? = showDialogWithDayTimeInActivity(activity,
            "Set Poll Duration", "", true,
            object : PollSettingInterf {
                override fun setPollValues(view: View, dialogbox: Dialog?) {
                    val polldays = view.findViewById<NumberPicker>(R.id.picker_day)
                    val pollHours = view.findViewById<NumberPicker>(R.id.picker_hrs)
                    val pollMin = view.findViewById<NumberPicker>(R.id.picker_min)

                    if (activity.validatePollSetting(
                            polldays.value, pollHours.value, pollMin.value
                        )
                    ) {
                        activity.pollDays = polldays.value
                        activity.pollHrs = pollHours.value
                        activity.pollMin = pollMin.value
                        activity.findViewById<TextView>(R.id.polldays).setText(activity.getDaysString())
                        dialogbox!!.dismiss()
                    }
                }
            })
        if (dialog1 != null && !activity.isFinishing) dialog1.show()
    }
}
