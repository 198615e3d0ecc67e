/*
 * Top-level helpers that build and show dialogs on an Activity: plain AlertDialogs with one or two
 * buttons, a list picker, progress spinners, a day/hour/minute picker, and custom-layout prompts
 * for coin redemption, already-claimed notices, text input, lost connectivity and missing
 * documents. Button taps reach the caller through DialogCallback, PollSettingInterf or a
 * DialogInterface listener. Most helpers check isFinishing before show, and the custom-layout
 * AlertDialogs look up their views only after show. The one piece of shared state is the top-level
 * flag, which showNoInternetDialog reads and then flips.
 */
package `in`.fenbelor.Base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.CreatePost.Interface.PollSettingInterf
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback

import java.lang.ref.WeakReference

// Switches the no-internet dialog between its two colour styles on each call
var flag = 0

/**
 * Shows a dialog with a single OK button that only dismisses it. A null title becomes an empty
 * string, and any exception from building or showing is caught and logged, so the caller never
 * sees a failure.
 */
fun showDialogInActivity(activity: Activity, title: String?, message: String, cancelable: Boolean) {
    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title ?: "")
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(activity.getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
            }
        })

        // Showing a dialog on an Activity that is already finishing can fail, so the dialog is
        // skipped in that case.
        if (!activity.isFinishing) builder.show()
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message)
    }
}

/**
 * Builds a non-cancelable dialog with three NumberPickers and returns it without showing it, so
 * the caller must call show(). The positive button passes the inflated layout and the dialog to
 * pollSetting.setPollValues, which reads the pickers. The negative button only dismisses.
 */
fun showDialogWithDayTimeInActivity(activity: Activity, title: String?, message: String, cancelable: Boolean, pollSetting: PollSettingInterf):Dialog {

    var alertLayout:Dialog ? =null
    try {
         alertLayout = Dialog(activity,R.style.CustomAlertDialog)
        alertLayout!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = activity.getLayoutInflater()
       val  dialoglayout = inflater.inflate(R.layout.picker_custom, null)
        alertLayout.setContentView(dialoglayout)

        val numberPickerDay = alertLayout.findViewById<NumberPicker>(R.id.picker_Day)
        // Ranges are inclusive: days 0 to 7, hours 0 to 23, minutes 0 to 59.
        numberPickerDay.setMinValue(0)
        numberPickerDay.maxValue = 7
        val numberPickerHrs = alertLayout.findViewById<NumberPicker>(R.id.picker_Hrs)
        numberPickerHrs.setMinValue(0)
        numberPickerHrs.maxValue = 23
        val numberPickerMin = alertLayout.findViewById<NumberPicker>(R.id.picker_Min)
        numberPickerMin.setMinValue(0)
        numberPickerMin.maxValue = 59

        alertLayout.setCancelable(false)
        // The window is sized to 85% of the screen width. For example, 1080 px gives (1080 *
        // 0.85).toInt() = 918 px, with the height wrapping the content.
        val width= activity.getResources().getDisplayMetrics().widthPixels
        alertLayout. getWindow()?.setLayout((width*0.85).toInt(),WindowManager.LayoutParams.WRAP_CONTENT);

        // This listener does not dismiss the dialog itself. It hands both the view and the dialog
        // to setPollValues, so that method can read the values and close the dialog.
        alertLayout!!.findViewById<TextView>(R.id.positivebtn).setOnClickListener {
            pollSetting.setPollValues(dialoglayout,alertLayout)
        }
        alertLayout!!.findViewById<TextView>(R.id.negativebtn).setOnClickListener {
            alertLayout?.dismiss()
        }
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message)
    }
    return alertLayout!!

}



/**
 * Like showDialogInActivity, but OK also closes the calling Activity. It sets RESULT_OK before
 * finish() so the result reaches whoever started it, and then plays the back-navigation animation.
 */
fun showDialogInActivityAndCloseOnClick(activity: AppCompatActivity, title: String?, message: String, cancelable: Boolean) {
    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title ?: "")
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(activity.getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()

                activity.moveBackToPreviousActivityAnimation()
            }
        })

        if (!activity.isFinishing) builder.show()
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message)
    }
}


/**
 * Single-OK dialog whose button dismisses and then calls callback.onDialogOKClicked(). Cancelling
 * by back press or outside touch, when cancelable is true, does not call the callback.
 */
fun showDialogInActivityAndCallback(activity: AppCompatActivity, title: String?, message: String, callback: DialogCallback, cancelable: Boolean) {
    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title ?: "")
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(activity.getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                callback.onDialogOKClicked()
            }
        })

        if (!activity.isFinishing) builder.show()
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message ?: "")
    }
}


/**
 * Two-button version: OK dismisses and then calls the callback, while Cancel only dismisses and
 * reports nothing to the caller.
 */
fun showDialogInActivityWithTwoButtonsAndCallback(activity: AppCompatActivity, title: String?, message: String, callback: DialogCallback, cancelable: Boolean) {
    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title ?: "")
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(activity.getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                callback.onDialogOKClicked()
            }
        })
        builder.setNegativeButton(activity.getString(android.R.string.cancel), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()

            }
        })

        if (!activity.isFinishing) builder.show()
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message)
    }
}

/**
 * Shows the adapter's items as a list. A tap passes the dialog and the item's position to
 * listener. Whether the dialog closes after the tap is up to the AlertDialog adapter behaviour and
 * the listener.
 */
fun showListInDialog(activity: AppCompatActivity, cancelable: Boolean, adapter:ArrayAdapter<String>, title: String, listener:DialogInterface.OnClickListener) {

    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setCancelable(cancelable)
        builder.setTitle(title)
        builder.setAdapter(adapter,listener)

        if (!activity.isFinishing) builder.show()
    }catch (e: Exception){

        Log.e("DIALOG EXCEPTION", e.message)
    }

}

/**
 * Shows a default spinner that back presses and outside touches cannot close. Exceptions are
 * swallowed, and the dialog is returned in every case, so the caller holds a reference it can
 * dismiss later.
 */
fun showProgressDialog(context: Context): ProgressDialog {
    var progressDialog = ProgressDialog(context)
    try {
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
    }catch (e: Exception){

    }
    return progressDialog
}
/**
 * ProgressDialog.show() already displays the dialog. The background is then made transparent and
 * the content replaced with the custom progress layout, so only that layout is visible. This
 * helper has no try/catch, so failures reach the caller.
 */
fun showProgressBar(context: Context): ProgressDialog {
    var progressDialog = ProgressDialog.show(context, null, null, false, false)
    progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    progressDialog.setContentView(R.layout.activity_custom_progressbar)
    progressDialog.setCancelable(false)
    return progressDialog
}

/**
 * Indeterminate spinner with a message that the user cannot cancel. The caller must dismiss the
 * returned dialog, and exceptions are not caught here.
 */
fun showProgressDialogWithMessage(activity: AppCompatActivity, message: String): ProgressDialog {
    var progressDialog = ProgressDialog(activity)
    progressDialog.setCancelable(false)
    progressDialog.setCanceledOnTouchOutside(false)
    progressDialog.isIndeterminate = true
    progressDialog.setMessage(message)
    progressDialog.show()

    return progressDialog
}

/**
 * Two-button prompt. "Settings" dismisses and then calls callback.onDialogOKClicked(), and "Not
 * Now" only dismisses. The title defaults to "Permission Required", and a null title or message is
 * shown as empty text.
 */
fun showSettingsDialogWithCallback(activity: AppCompatActivity, title: String? = "Permission Required",message: String?, callback: DialogCallback, cancelable: Boolean) {
    try {
        var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(title ?: "")
        builder.setMessage(message ?: "")
        builder.setCancelable(true)
        builder.setPositiveButton("Settings", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                callback.onDialogOKClicked()
            }
        })
        builder.setNegativeButton("Not Now", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
            }
        })
        if (!activity.isFinishing) builder.show()
    } catch (e: Exception) {
        Log.e("DIALOG EXCEPTION", e.message)
    }
}

/**
 * Reward dialog filled from response. It shows currentPoint and message, and has two actions that
 * both log an analytics event tagged with pointType and open MyCoinsActivity. "Redeem now" opens
 * tab index 1 and "earn more" opens tab index 0. The window is then narrowed to 80% of the visible
 * display width.
 */
fun showRedeemDialog(pointType: String, c: AppCompatActivity, response: GamificationResponse) {
    val activity = WeakReference<AppCompatActivity>(c)

    val inflater: LayoutInflater
    val lp = WindowManager.LayoutParams()
    inflater = LayoutInflater.from(activity.get() as Context)
    val v = inflater.inflate(R.layout.success_redeem_coins_dialog, null)
    val mAlertDialog = AlertDialog.Builder(activity.get()!!, R.style.CustomAlertDialogWithRound).setView(v).create()
    mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val rectangle = Rect()
    val window = mAlertDialog.getWindow()
    // A transparent window background lets the rounded corners from the CustomAlertDialogWithRound
    // style show instead of a rectangular frame.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The views are looked up only inside this branch, after show(), so nothing is bound or wired
    // when the Activity is finishing.
    if (!c.isFinishing) {
        mAlertDialog.show()
        mAlertDialog.setCancelable(true)
        val d = mAlertDialog
        val pointsAchieved = d.findViewById<TextView>(R.id.rewardedPoints)!!
        pointsAchieved.text = response.currentPoint

        val redeemMsg = d.findViewById<TextView>(R.id.redeemMsg)!!
        redeemMsg.text = response.message

        val redeemNow = d.findViewById<AppCompatButton>(R.id.btnRedeemNow)!!

        redeemNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dismiss is guarded by isFinishing, but the event, the navigation and the
                // transition run on every tap.
                if (!c.isFinishing()) {
                    mAlertDialog.dismiss()
                }
                var pb: PayloadBuilder = PayloadBuilder()
                pb.putAttrString("ACTIVITY",pointType)
                c.trackEventWithPayLoad(Constant.GAME_ACTIVITY_POPUP_REDEEM_NOW,pb)
                // The tabIndex extra picks which tab MyCoinsActivity opens on. This button passes
                // 1, and the earn-more button below passes 0.
                val intent = Intent(c as Context,MyCoinsActivity::class.java)
                intent.putExtra("tabIndex",1)
                c.startActivity(intent)
                c.overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);

            }
        })

        val earnMore = d.findViewById<TextView>(R.id.earnMore)!!

        earnMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!c.isFinishing()) {
                    mAlertDialog.dismiss()
                }
                    var pb: PayloadBuilder = PayloadBuilder()
                    pb.putAttrString("ACTIVITY",pointType)
                    c.trackEventWithPayLoad(Constant.GAME_ACTIVITY_POPUP_EARN_MORE,pb)
                    val intent = Intent(c as Context,MyCoinsActivity::class.java)
                intent.putExtra("tabIndex",0)
                c.startActivity(intent)
                c.overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);


            }
        })

    }
    // Fills rectangle with the visible area of the window. If the window is null, rectangle stays
    // 0 by 0 and the width set below becomes 0.
    if (window != null) {
        window.decorView?.getWindowVisibleDisplayFrame(rectangle)
    }
    // copyFrom keeps the dialog's existing window attributes, so only the width changes. For
    // example, a 1080 px visible frame gives (1080 * 0.8f).toInt() = 864 px.
    lp.copyFrom(mAlertDialog.getWindow()?.attributes)
    lp.width = (rectangle.width() * 0.8f).toInt()

    mAlertDialog.getWindow()?.attributes = lp

}

/**
 * Informational dialog: text goes into txtDummy, if that view exists, and the OK button only
 * dismisses. Sizing follows showRedeemDialog, at 80% of the visible frame width.
 */
fun showAlreadyRedeemDialog(c: AppCompatActivity,text:String) {
    val activity = WeakReference<AppCompatActivity>(c)

    val inflater: LayoutInflater
    val lp = WindowManager.LayoutParams()
    inflater = LayoutInflater.from(activity.get() as Context)
    val v = inflater.inflate(R.layout.already_claimed_dialog, null)
    val mAlertDialog = AlertDialog.Builder(activity.get()!!, R.style.CustomAlertDialogWithRound).setView(v).create()
    mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val rectangle = Rect()
    val window = mAlertDialog.getWindow()
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    if (!c.isFinishing) {
        mAlertDialog.show()
        mAlertDialog.setCancelable(true)
        val d = mAlertDialog
        val pointsAchieved = d.findViewById<TextView>(R.id.txtDummy)
        // Because of the safe call, a layout without txtDummy is left as it is instead of
        // throwing.
        pointsAchieved?.text = text


        val nowClick = d.findViewById<Button>(R.id.btnOk)!!

        nowClick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!c.isFinishing()) {
                    mAlertDialog.dismiss()
                }
            }
        })



    }
    if (window != null) {
        window.decorView?.getWindowVisibleDisplayFrame(rectangle)
    }
    lp.copyFrom(mAlertDialog.getWindow()?.attributes)
    lp.width = (rectangle.width() * 0.8f).toInt()

    mAlertDialog.getWindow()?.attributes = lp

}

/**
 * Text-input dialog. text labels the dialog and message pre-fills the EditText. OK always sends
 * the current input to callback.onDialogOkClickedWithData, but it closes the dialog only when the
 * input has at least 3 characters.
 */
fun showDialogWithEditTextWithCallback(c: Activity, text:String,message:String,callback:DialogCallback) {
    val activity = WeakReference<Activity>(c)

    val inflater: LayoutInflater
    val lp = WindowManager.LayoutParams()
    inflater = LayoutInflater.from(activity.get() as Context)
    val v = inflater.inflate(R.layout.dialog_with_edittext, null)
    val mAlertDialog = AlertDialog.Builder(activity.get()!!, R.style.CustomAlertDialogWithRound).setView(v).create()
    mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val rectangle = Rect()
    val window = mAlertDialog.getWindow()
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    if (!c.isFinishing) {
        mAlertDialog.show()
        mAlertDialog.setCancelable(true)
        val d = mAlertDialog
        val pointsAchieved = d.findViewById<TextView>(R.id.txtDummy)
        pointsAchieved?.text = text

        val txtEditText = d.findViewById<AppCompatEditText>(R.id.textInputEditText)
        txtEditText?.setText(message)


        val nowClick = d.findViewById<Button>(R.id.btnOk)!!

        nowClick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                
                // Length check on the typed text. For "ab", length 2 is less than 3, so the
                // callback gets "ab" and the dialog stays open. For "abc", it dismisses and then
                // sends "abc". If the EditText is not found, the null text becomes the string
                // "null", which has length 4, so the dismiss branch runs.
                if( (mAlertDialog.findViewById<AppCompatEditText>(R.id.textInputEditText)?.text).toString().length<3){
                    callback.onDialogOkClickedWithData((mAlertDialog.findViewById<AppCompatEditText>(R.id.textInputEditText)?.text?:null).toString())


                }else{
                if (!c.isFinishing()) {
                    mAlertDialog.dismiss()
                }
                    callback.onDialogOkClickedWithData((mAlertDialog.findViewById<AppCompatEditText>(R.id.textInputEditText)?.text?:null).toString())
                }
            }
        })



    }
    if (window != null) {
        window.decorView?.getWindowVisibleDisplayFrame(rectangle)
    }
    lp.copyFrom(mAlertDialog.getWindow()?.attributes)
    lp.width = (rectangle.width() * 0.8f).toInt()

    mAlertDialog.getWindow()?.attributes = lp

}




/**
 * Connection-lost dialog in one of two styles chosen by the top-level flag. flag == 1 gives the
 * dark-blue card, blue icon and recoloured texts. Any other value keeps the layout colours with
 * the white icon. Retry dismisses and then calls callback.onDialogOKClicked(), and the other two
 * buttons only dismiss.
 */
fun showNoInternetDialog(callback: DialogCallback, c: AppCompatActivity) {
    val activity = WeakReference<AppCompatActivity>(c)
    val myDailog =  Dialog(activity.get() as Context)
    myDailog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    myDailog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // 85% of the screen width. For example, 1440 px gives 1224 px. The value is applied after the
    // content view is set.
    var width = (activity.get()?.resources?.displayMetrics?.widthPixels!! * 0.85).toInt()
    myDailog.setContentView(R.layout.layout_no_internet_dialog)
    val theme: Resources.Theme? = activity.get()?.theme
    if(flag==1){
        myDailog.findViewById<CardView>(R.id.cardView).background.setTint(c.resources.getColor(R.color.dark_blue))

        // theme!! means a null theme from the WeakReference throws here. Both branches build the
        // icon with the Activity theme so theme attributes in the vector resolve.
        val image = VectorDrawableCompat.create(c.resources, R.drawable.ic_no_internet_blue, theme!!)
        myDailog.findViewById<AppCompatImageView>(R.id.ratingHeader).background = image
        myDailog.findViewById<AppCompatTextView>(R.id.neverAskButton).setTextColor(c.resources.getColor(R.color.light_blue))
        myDailog.findViewById<Button>(R.id.btnRetry).backgroundTintList=ColorStateList.valueOf(c.resources.getColor(R.color.white))
        myDailog.findViewById<Button>(R.id.btnRetry).setTextColor(c.resources.getColor(R.color.grey_dark))
        myDailog.findViewById<AppCompatTextView>(R.id.noInternetHeading).setTextColor(c.resources.getColor(R.color.light_blue))
        myDailog.findViewById<AppCompatTextView>(R.id.btnDismiss).setTextColor(c.resources.getColor(R.color.white))

    }else{
        val image = VectorDrawableCompat.create(c.resources, R.drawable.ic_no_internet_white, theme!!)
        myDailog.findViewById<AppCompatImageView>(R.id.ratingHeader).background = image
    }

    // The dismiss is guarded by isFinishing, but the callback always runs, so a retry is still
    // attempted on a finishing Activity.
    myDailog.findViewById<Button>(R.id.btnRetry).setOnClickListener {
        if (!c.isFinishing) {
            myDailog.dismiss()
        }
        callback.onDialogOKClicked()
    }
    myDailog.findViewById<AppCompatTextView>(R.id.btnDismiss).setOnClickListener {
        if (!c.isFinishing) {
            myDailog.dismiss()
        }
    }
    myDailog.findViewById<AppCompatTextView>(R.id.neverAskButton).setOnClickListener {
        myDailog.dismiss()
    }

    myDailog.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    myDailog.setCancelable(true)
    if (!c.isFinishing) {
        myDailog?.show()
    }
    // Flipped on every call, even when the dialog was not shown. Starting from 0, the first call
    // uses the white style, the second the blue style, and so on in turn.
    flag=if(flag==1) 0 else 1
}


/**
 * Prompt about missing documents, sized to 80% of the screen width. The edit-profile button
 * dismisses and then calls callback.onDialogOKClicked(), while Cancel and the close icon only
 * dismiss.
 */
fun showDialogForNotHavingDocuments(
        callback: DialogCallback, c: AppCompatActivity
) {

    val activity = WeakReference<AppCompatActivity>(c)
    val myDailog = Dialog(activity.get()!!)
    myDailog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    myDailog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    var width = (activity.get()!!.resources.displayMetrics.widthPixels * 0.8).toInt()
    myDailog.setContentView(R.layout.layout_dialog_upload_documents)
    var btn_ok: Button? = myDailog.findViewById(R.id.btnEditProfile)

    // Each view lookup is null-checked, so a layout without one of these views just leaves that
    // action unwired instead of throwing.
    if (btn_ok != null)
        btn_ok!!.setOnClickListener {
            if (!c.isFinishing) {
                myDailog?.dismiss()
            }
            callback.onDialogOKClicked()
        }
    var btnCancel: Button? = myDailog.findViewById(R.id.btnCancel)
    if (btnCancel != null)
        btnCancel!!.setOnClickListener {
            if (!c.isFinishing) {
                myDailog?.dismiss()
            }
        }

    var closeDialog: ImageView? = myDailog.findViewById(R.id.closeDialog)
    if (closeDialog != null)
        closeDialog!!.setOnClickListener {
            if (!c.isFinishing) {
                myDailog?.dismiss()
            }
        }


    myDailog.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    myDailog.setCancelable(true)
    // As elsewhere, the dialog is shown only if the Activity is not finishing. Without show it is
    // simply dropped.
    if (!c.isFinishing) {
        myDailog?.show()
    }
}
