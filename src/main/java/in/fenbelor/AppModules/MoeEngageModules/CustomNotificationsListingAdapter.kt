/*
 * Supplies the rows of a MoEngage inbox list. newView inflates notification_list_layout for each
 * row, and getViewHolder looks up that row's child views once and stores the holder as the view's
 * tag. bindData then fills a holder from the current cursor row by handing off to
 * handleNotificationsFromNotificationCenter. Clicks return false.
 */
package `in`.fenbelor.AppModules.MoeEngageModules

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.moengage.addon.inbox.InboxManager

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView

class CustomNotificationsListingAdapter(
    val setResult: SetResult?,
    val activity: AppCompatActivity?
) : InboxManager.InboxAdapter<CustomNotificationsListingAdapter.CustomNotificationHolder>() {
    /**
     * Every field starts as null and is set only by getViewHolder, so a holder used before that
     * call has no views.
     */
    inner class CustomNotificationHolder : InboxManager.ViewHolder() {
        var notificationUserContainer: FrameLayout? = null
        var notificationUserPic: CircleImageView? = null
        var notificationContactView: CircularContactView? = null
        var notificationImageContainer: FrameLayout? = null
        var notificationImage: ImageView? = null
        var notificationHeading: TextView? = null
        var notificationReadView: View? = null
        var notificationDescription: TextView? = null
        var notificationTime: TextView? = null
        var notificationContainer: LinearLayout? = null
    }

    override fun bindData(holder: CustomNotificationHolder?, context: Context?, cursor: Cursor?) {


          // Every argument is force-unwrapped, so a null context, holder or cursor throws a
          // NullPointerException here. The same context object is passed as both the first and the
          // second argument.
          handleNotificationsFromNotificationCenter(context!!, context, holder!!, cursor!!)
    }

    override fun getViewHolder(view: View?): CustomNotificationHolder {
        val viewHolder = CustomNotificationHolder()
        // Each lookup uses a hard cast, so the inflated layout must hold every one of these ids
        // with a matching view type. A missing id or a different type throws at this point.
        view!!.apply {
            viewHolder.notificationUserContainer = findViewById<View>(R.id.notificationUserContainer) as FrameLayout
            viewHolder.notificationUserPic = findViewById<View>(R.id.notificationUserPic) as CircleImageView
            viewHolder.notificationContactView = findViewById<View>(R.id.notificationContactView) as CircularContactView
            viewHolder.notificationImageContainer =
                findViewById<View>(R.id.notificationImageContainer) as FrameLayout
            viewHolder.notificationImage = findViewById<View>(R.id.notificationImage) as ImageView
            viewHolder.notificationHeading = findViewById<View>(R.id.notificationHeading) as TextView
            viewHolder.notificationReadView = findViewById(R.id.notificationReadView)
            viewHolder.notificationDescription = findViewById<View>(R.id.notificationDescription) as TextView
            viewHolder.notificationTime = findViewById<View>(R.id.notificationTime) as TextView
            viewHolder.notificationContainer = findViewById<View>(R.id.notificationContainer) as LinearLayout
            // Putting the holder in the view's tag lets a reused row keep its looked-up children.
            tag = viewHolder
        }
        return viewHolder
    }

    override fun newView(
        context: Context?,
        cursor: Cursor?,
        parent: ViewGroup?,
        inflator: LayoutInflater?
    ): View {
        // Passing false for attach-to-root means the parent only supplies layout parameters and
        // the list attaches the row itself. A null inflater makes the !! throw.
        return inflator?.inflate(R.layout.notification_list_layout, parent, false)!!
    }

    /**
     * Returns false for every click, so no click is reported as handled here.
     */
    override fun onItemClick(view: View?, context: Context?): Boolean {
        return false
    }


}
