/*
 * Callback receiving a dialog's content view and that dialog, possibly null.
 */
package `in`.fenbelor.AppModules.CreatePost.Interface

import android.app.Dialog
import android.view.View

interface PollSettingInterf {
    fun setPollValues(view : View, dialogbox: Dialog?);
}
