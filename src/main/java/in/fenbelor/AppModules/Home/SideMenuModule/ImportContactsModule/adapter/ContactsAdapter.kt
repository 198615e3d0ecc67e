/*
 * Shows phone contacts in a RecyclerView, each row with a selection checkbox, a WhatsApp shortcut
 * and an action button whose look and behaviour depend on contactStatus. filterList rebuilds
 * adapterContacts from viewModel.contactList, and onBindViewHolder passes each entry to the
 * holder's bindData, which fills the name, avatar and button and sets the click listeners again on
 * every bind. Checkbox clicks change item.isSelected and a running count that is published to
 * viewModel.selectedContactCount. The action button follows a contact through the view model,
 * opens a profile activity, or builds an invite short link and sends it on WhatsApp, and a
 * companion DiffUtil callback matches contacts by _ID.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.adapter

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.MobileContactsModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.generateInviteShortLink
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.ImportContactItemBinding

import java.util.Locale

import javax.inject.Inject

class ContactsAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: ImportContactViewModel
) : RecyclerView.Adapter<ContactsAdapter.CheckableContactViewHolder>() {

    // Number of contacts currently checked by the user
    private var count = 0
    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty and filterList replaces
     * it, holding the same model objects as viewModel.contactList, so isSelected and contactStatus
     * changes made here are seen through both lists.
     */
    var adapterContacts = arrayListOf<MobileContactsModel>()

    // Keeps the contacts of the view model whose name appears in the filtered list
    fun filterList(filteredList: List<MobileContactsModel>) {
        // A new list is created rather than clearing the old one, so any reference still held to
        // the previous list keeps its contents.
        adapterContacts = arrayListOf<MobileContactsModel>()
        // Result order follows viewModel.contactList, not filteredList, and matching is by name
        // only; e.g. contacts named Ann, Bob, Ann with filteredList holding one Ann gives both Ann
        // entries, in their original order.
        for (list1 in viewModel.contactList) {
            for (list2 in filteredList) {
                if (list2.name == list1.name) {
                    adapterContacts.add(list1)
                    // Stopping at the first match adds each contact at most once, even when
                    // filteredList repeats a name.
                    break
                }
            }
        }
        // The whole list is replaced, so every row is redrawn rather than diffed.
        this.notifyDataSetChanged()
    }

    /**
     * Rows are recycled, so bindData must set every view and listener for the new item; whatever
     * it leaves untouched keeps the previous contact's state.
     */
    inner class CheckableContactViewHolder(var mContactItemBindingUtil: ImportContactItemBinding) :
        RecyclerView.ViewHolder(mContactItemBindingUtil.root) {
        fun bindData(item: MobileContactsModel) {

            mContactItemBindingUtil.root.apply {
                findViewById<AppCompatTextView>(R.id.importContactName).apply {
                    // Plain text is kept only for status 0; every other status overwrites it below
                    // with a red underlined version of the same string.
                    text = "${item.name} (${item.phoneNumberType})"
                }

                findViewById<AppCompatCheckBox>(R.id.importCheckBox).apply {
                    // The checked state comes from the model before the listener is attached, and
                    // because a click listener (not a checked-change listener) is used, this
                    // assignment does not alter count.
                    isChecked = item.isSelected
                    tag = item
                    setOnClickListener { _view ->
                        val checkbox = _view as CheckBox
                        // Tag and captured item both refer to the contact from the latest bind, so
                        // the two assignments below set the same flag.
                        val contactModel = checkbox.tag as MobileContactsModel
                        contactModel.isSelected = checkbox.isChecked
                        item.isSelected = checkbox.isChecked
                        if (checkbox.isChecked) {
                            // count is a tally of clicks, not recomputed from the list, and
                            // filterList does not reset it; e.g. checking two contacts and
                            // unchecking one leaves 1.
                            count++
                        } else {
                            count--
                        }
                        viewModel.selectedContactCount.value = count
                    }
                }

                // Sends a plain greeting built from the name and a string resource, without an
                // invite link; a null phoneNumber throws here.
                findViewById<AppCompatImageView>(R.id.importContactWhatsapp).setOnClickListener { view ->
                    trackEvent(activity, Constant.INVITE_WHATSAPP_CLICK)
                    activity.sendTextOnWhatsapp(
                        item.phoneNumber!!,
                        "Hi ${item.name}${activity.getString(R.string.whatsAppText)}"
                    )
                }

                // Click behaviour matches the labels set below: 0 invites, 1 follows, 2 opens the
                // agent's profile, 3 opens the user's own profile; any other status does nothing
                // on click.
                findViewById<LinearLayout>(R.id.contactListFollowButton).setOnClickListener { view ->

                    if (item.contactStatus == 1) {
                        trackEvent(activity, Constant.CONTACT_FOLLOW)
                        // When the follow callback runs, the item is moved to status 2 and its row
                        // is rebound so the button turns into View Profile, then a connect request
                        // is recorded for the same user.
                        viewModel.callAgentFollowApi(item.userId, true) {

                            item.contactStatus = 2
                            notifyItemChanged(adapterPosition)
                            viewModel.makeConnectRequest(
                                activity,
                                "User_Connected",
                                item.userId,
                                "User"
                            )

                        }
                    } else if (item.contactStatus == 2) {
                        trackEvent(activity, Constant.CONTACT_PROFILE_OPEN)

                        // Opens the agent profile with page number 0.
                        launchAgentDetailAndShowHisFeeds(item.userId, 0)
                    } else if (item.contactStatus == 3) {
                        trackEvent(activity, Constant.CONTACT_PROFILE_OPEN)

                        val intent = Intent(activity, MyProfileActivity::class.java)
                        activity.navigateToNextActivity(intent, false)
                    } else if (item.contactStatus == 0) {
                        trackEvent(activity, Constant.INVITE_WHATSAPP_CLICK)
                        sendInvite(item)
                    }
                }

                // A contact photo is loaded with Glide when imageUri is set; otherwise the photo
                // view is hidden and a coloured circle with the name's initial is shown, and both
                // views are set each time because rows are recycled.
                if (item.imageUri != null) {
                    findViewById<CircleImageView>(R.id.importContactImage).visibility =
                        View.VISIBLE
                    findViewById<CircularContactView>(R.id.importContactView).visibility =
                        View.GONE
                    activity.let { activityNotNull ->
                        GlideApp.with(activityNotNull).load(item.imageUri).apply {
                            into(findViewById<CircleImageView>(R.id.importContactImage))
                        }
                    }
                } else {
                    findViewById<CircleImageView>(R.id.importContactImage).visibility = View.GONE
                    findViewById<CircularContactView>(R.id.importContactView).visibility =
                        View.VISIBLE
                    var firstLetter = ""
                    // A null name throws here; only a non-blank name yields an initial, taken as
                    // its first character uppercased in the default locale, e.g. ravi gives R,
                    // while a name starting with a space yields a space.
                    item.name!!.let { name ->
                        if (name.isNotBlank()) {
                            firstLetter = name.toCharArray()[0].toString().uppercase(Locale.getDefault())
                        }
                    }

                    findViewById<CircularContactView>(R.id.importContactView).apply {
                        // The colour is chosen at random on each bind, so the same contact can
                        // show a different colour after scrolling or a rebind.
                        setTextAndBackgroundColor(
                            firstLetter,
                            ContextCompat.getColor(
                                activity,
                                getRandom(getRandomColor())
                            )
                        )
                    }
                }
                // Status 0 gets the green Invite button and keeps the plain name text.
                if (item.contactStatus == 0) {
                    findViewById<LinearLayout>(R.id.contactListFollowButton).apply {
                        background =
                            ContextCompat.getDrawable(activity, R.drawable.green_rounded_rect)
                    }
                    findViewById<TextView>(R.id.contactFollowButtonText).apply {
                        setTextColor(ContextCompat.getColor(activity, R.color.white))
                        text = "Invite"
                    }
                } else if (item.contactStatus == 1) {
                    // The builder starts empty, so start_index is 0 and both spans cover the whole
                    // name and phone type string.
                    val builder = SpannableStringBuilder()
                    val underlineSpan = UnderlineSpan()
                    var start_index = builder.length
                    val foregroundColorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red))
                    start_index = builder.length
                    builder.append("${item.name} (${item.phoneNumberType})")
                    builder.setSpan(
                        foregroundColorSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        underlineSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // SpannedString makes an immutable copy of the styled text before it is shown.
                    val result: Spanned = SpannedString(builder)
                    findViewById<AppCompatTextView>(R.id.importContactName).apply {
                        setText(result)
                    }
                    findViewById<LinearLayout>(R.id.contactListFollowButton).apply {
                        background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.follow_unselected_bg
                        )
                    }
                    findViewById<TextView>(R.id.contactFollowButtonText).apply {
                        setTextColor(ContextCompat.getColor(activity, R.color.red))
                        text = "Connect"
                    }
                } else if (item.contactStatus == 2) {
                    // Status 2 gets the same red underlined name as status 1, but the filled
                    // background and white View Profile label.
                    val builder = SpannableStringBuilder()
                    val underlineSpan = UnderlineSpan()
                    var start_index = builder.length
                    val foregroundColorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red))
                    start_index = builder.length
                    builder.append("${item.name} (${item.phoneNumberType})")
                    builder.setSpan(
                        foregroundColorSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        underlineSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val result: Spanned = SpannedString(builder)
                    findViewById<AppCompatTextView>(R.id.importContactName).apply {
                        setText(result)
                    }
                    findViewById<LinearLayout>(R.id.contactListFollowButton).apply {
                        background = ContextCompat.getDrawable(
                            activity,
                            R.drawable.follow_selected_bg
                        )
                    }
                    findViewById<TextView>(R.id.contactFollowButtonText).apply {
                        setTextColor(ContextCompat.getColor(activity, R.color.white))
                        text = "View Profile"
                    }
                } else {
                    // Covers status 3 and any other value with the same look as status 2.
                    val builder = SpannableStringBuilder()
                    val underlineSpan = UnderlineSpan()
                    var start_index = builder.length
                    val foregroundColorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red))
                    start_index = builder.length
                    builder.append("${item.name} (${item.phoneNumberType})")
                    builder.setSpan(
                        foregroundColorSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        underlineSpan,
                        start_index,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val result: Spanned = SpannedString(builder)
                    findViewById<AppCompatTextView>(R.id.importContactName).apply {
                        setText(result)
                    }
                    findViewById<LinearLayout>(R.id.contactListFollowButton).apply {
                        background =
                            ContextCompat.getDrawable(activity, R.drawable.follow_selected_bg)
                    }
                    findViewById<TextView>(R.id.contactFollowButtonText).apply {
                        setTextColor(ContextCompat.getColor(activity, R.color.white))
                        text = "View Profile"
                    }
                }
            }
        }
    }

    /**
     * Counts only the current filtered list, not viewModel.contactList.
     */
    override fun getItemCount(): Int {
        return adapterContacts.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactsAdapter.CheckableContactViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ImportContactItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.import_contact_item,
            parent,
            false
        )
        return CheckableContactViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ContactsAdapter.CheckableContactViewHolder, position: Int) {
        holder.bindData(adapterContacts[position])
    }

    /**
     * Shows a progress dialog while a short link is built from the saved user's name and cpCode;
     * both the success and failure callbacks close it.
     */
    private fun sendInvite(item: MobileContactsModel) {
        val progressDialog = activity.showProgressDialogWithMessage("Generating links")
        generateInviteShortLink(
            viewModel.appUtils.readUserData().userData?.userName,
            viewModel.appUtils.readUserData().userData?.cpCode,
            { shortLink ->
                shareOnWtsapp(shortLink.shortLink.toString(), item)
                // Dismissal is skipped once the activity is finishing.
                if (!activity.isFinishing) {
                    progressDialog.dismiss()
                }
            }, { exception ->
                Log.e("SHORTENED ERROR", exception.message)
                if (!activity.isFinishing) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Sends the inviteContactText resource, filled with the short link and the current user's
     * name, to the contact's number; a null phoneNumber throws.
     */
    private fun shareOnWtsapp(link: String, item: MobileContactsModel) {
        trackEvent(activity, Constant.INVITE_WHATSAPP_CLICK)

        activity.sendTextOnWhatsapp(
            item.phoneNumber!!,
            activity.getString(
                R.string.inviteContactText,
                link,
                viewModel.appUtils.readUserData().userData?.userName
            )
        )
    }

    /**
     * Starts AgentProfileActivity, passing the agent id and page number as extras.
     */
    private fun launchAgentDetailAndShowHisFeeds(agentId: Int, pageNumber: Int) {
        val intent = Intent(activity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agentId)
        intent.putExtra("showPageNumber", pageNumber)
        activity.navigateToNextActivity(intent, false)
    }

    companion object {
        /**
         * Items are the same when their _ID matches, and each comparison is logged; contents also
         * count as equal whenever _ID matches, so a change in status or selection alone is not
         * reported as a content change by this callback.
         */
        val diffCallback: DiffUtil.ItemCallback<MobileContactsModel> = object : DiffUtil.ItemCallback<MobileContactsModel>() {
            override fun areItemsTheSame(
                oldItem: MobileContactsModel,
                newItem: MobileContactsModel
            ): Boolean {
                Log.e(
                    "${oldItem._ID}:${newItem._ID}",
                    "${oldItem._ID == newItem._ID}"
                )
                return oldItem._ID == newItem._ID
            }


            override fun areContentsTheSame(
                oldItem: MobileContactsModel,
                newItem: MobileContactsModel
            ): Boolean {
                return oldItem._ID == newItem._ID
            }

        }
    }
}
