/*
 * Turns notification payloads and deep links into screen launches. Inbox rows go through
 * handleNotificationsFromNotificationCenter, which parses the row's JSON, fills the row via
 * commonViewHolderChanges and leaves navigation to a click listener. System notifications arrive
 * as a screen name plus a Bundle, and dynamic links as a source plus a Uri. Each entry point
 * matches its key against Constant screen values in one if/else chain and calls a launch helper.
 * Most helpers either start the target Intent directly or nest it under Intent.EXTRA_INTENT inside
 * a supplied home Intent and start only that. Tab screens restart HomeActivity through
 * launchHomePage with a page number.
 */
package `in`.fenbelor.AppModules.MoeEngageModules

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.moengage.addon.inbox.InboxUtils

import `in`.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity
import `in`.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity
import `in`.fenbelor.AppModules.COLiving.view.CoLivingActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.MyCommission.view.MyCommissionActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.AppModules.teammanagement.TeamMemberListActivity
import `in`.fenbelor.Base.openWebBrowserInternal
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

import org.json.JSONException
import org.json.JSONObject

/**
 * NOTE: SCREEN VISIBILITY FUNCTIONALITY IN NOTIFICATION VIEW HOLDER CAN BE DONE
 * EITHER SPECIFYING CONTACT IMAGE VISIBILITY OR BIG IMAGE VISIBILITY CORRESPONDING CHANGES IN THE
 * commonViewHolderChanges() FUNC CAN HANDLE CUSTOMIZATION AS PER NEED
 * */

fun handleNotificationsFromNotificationCenter(
    activity: Context,
    context: Context,
    customNotificationHolder: CustomNotificationsListingAdapter.CustomNotificationHolder,
    cursor: Cursor
) {
    // Binds one inbox row and decides what a tap on it does. The row is filled right away, but
    // navigation only happens later, inside the click listener set in each branch. activity is the
    // Context passed to binding and to most launchers; context is the second argument the
    // launchers use to build and start Intents. Every launcher here gets a null home Intent, so a
    // tap opens the target screen directly instead of routing through HomeActivity first.
    try {
        // Column index 2 of the cursor row must hold the payload as JSON text. If that text does
        // not parse, JSONObject throws JSONException, which the catch at the bottom prints, and
        // the row is left unbound.
        val data = cursor.getString(2)
        val jsonObject = JSONObject(data)
        // A payload without a "screenName" key skips every branch. No texts, images or click
        // listener are set here for that row.
        if (jsonObject.has("screenName")) {
            val screenName = jsonObject["screenName"].toString()
            // Each branch has the same two steps in the same order: bind the row, then attach the
            // listener. If binding throws, for example because the payload has no title key,
            // control jumps to the catch and the listener for that row is never attached.
            if (screenName == Constant.SCREEN_ESCROW) {
                // The flag pair (false, true) means no contact avatar but a big image if the
                // payload carries one. Most branches use this pair. Only feed detail, agent
                // profile and the branches passing false twice differ.
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                // The lambda runs at tap time, after this function has returned, so the
                // surrounding try no longer covers it. A missing key or a bad number inside the
                // listener is not caught by the catch below. Hiding notificationReadView first
                // clears the unread marker even when no screen opens.
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // A null home Intent makes launchEscrowScreen start EscrowIntroActivity
                    // directly in a new task.
                    launchEscrowScreen(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_REWARDS) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The tab index is read from the payload only when the row is tapped. A
                    // missing SCREEN_TAB_INDEX makes JSONObject.get throw, and launchRewardsScreen
                    // then calls toInt on the text. For example, "2" opens tab 2, while "two"
                    // throws NumberFormatException.
                    launchRewardsScreen(
                        activity,
                        context,
                        jsonObject[Constant.SCREEN_TAB_INDEX].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_LEADERBOARD) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Same rule as the rewards branch: the payload must carry a numeric
                    // SCREEN_TAB_INDEX, and it is parsed by launchLeaderboardScreen when the row
                    // is tapped.
                    launchLeaderboardScreen(
                        activity,
                        context,
                        jsonObject[Constant.SCREEN_TAB_INDEX].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_WEB_INTERNAL) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The URL is taken as text. A JSON null value becomes the string "null", not a
                    // Kotlin null, and is handed to openWebBrowserInternal like any other URL.
                    openWebBrowserInternal(
                        activity,
                        jsonObject[Constant.ATTR_URL].toString()
                    )
                }
            } else if (screenName == Constant.SCREEN_WEB_EXTERNAL) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Opens the URL through an ACTION_VIEW Intent. If the URL is missing or no app
                    // can handle it, the failure is caught and logged inside launchWebPage, so the
                    // tap only clears the unread marker.
                    launchWebPage(
                        activity,
                        context,
                        jsonObject[Constant.ATTR_URL].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_HOME_TAB) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Page 0 of HomeActivity. The payload is passed along, but launchHomePage
                    // reads it only for pages 1 and 4, so here it adds no extras.
                    launchHomePage(activity, 0, jsonObject, null)
                }
            } else if (screenName == Constant.SCREEN_FEED_DETAIL) {
                // The only branch that passes true for both flags: it shows the contact avatar (an
                // image or an initial) and the big image if there is one.
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    true,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The feed id goes to ViewPostDetailsActivity as a String extra. It is not
                    // converted to a number, so any text is accepted at this step.
                    launchViewPostDetailsActivityToViewFeed(
                        activity,
                        context,
                        jsonObject[Constant.ATTR_FEED_ID].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_ADD_FEED) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchCreatePostActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_LISTING_TAB) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Page 1 is the only page for which launchHomePage copies listing filters out
                    // of the payload. A payload holding only a city id and a sort key, for
                    // example, adds just those two extras to the HomeActivity Intent.
                    launchHomePage(activity, 1, jsonObject, null)
                }
            } else if (screenName == Constant.SCREEN_EXCLUSIVE_TAB) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Page 5 gets only the page number. launchHomePage ignores filter keys in the
                    // payload for any page other than 1.
                    launchHomePage(activity, 5, jsonObject, null)
                }
            } else if (screenName == Constant.SCREEN_LISTING_DETAIL) {
                // Passing false for both flags hides the big image, its container and the
                // contact-avatar container. Listing detail, my listing, PG detail, my transaction
                // and add transaction are the branches that use this pair.
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The property id is passed on as text under ATTR_PROPERTY_ID. A missing key
                    // makes JSONObject.get throw when the row is tapped, and nothing opens.
                    launchListingDetailActivity(
                        activity,
                        context,
                        jsonObject[Constant.ATTR_PROPERTY_ID].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_MY_LISTING) {
                // For this screen name the row is bound, and a tap only hides the unread marker.
                // No screen is launched.
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                }
            } else if (screenName == Constant.SCREEN_ADD_LISTING) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // isRequirement defaults to false, so a payload without the key opens a plain
                    // add-listing screen.
                    var isRequirement = false
                    if (jsonObject.has("isRequirement")) {
                        // getString gives the value as text, so both a JSON boolean true and the
                        // string "true" reach the check below.
                        val tempRequirement = jsonObject.getString("isRequirement")
                        // The comparison ignores surrounding blanks and letter case. For example,
                        // " TRUE " counts as true, while "yes" or "1" leave the flag false.
                        if (!tempRequirement.isNullOrEmpty() && tempRequirement.trim()
                                .equals("true", ignoreCase = true)
                        ) {
                            isRequirement = true
                        }
                    }

                    // When isRequirement is true, the launcher adds the REQUIREMENT_TYPE extra
                    // with value 2. Otherwise the add screen gets no such extra.
                    launchAddListingActivity(
                        activity,
                        context,
                        null,
                        isRequirement
                    )
                }
            } else if (screenName == Constant.SCREEN_EDIT_LISTING) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Editing reuses ActivityAddListing. The only difference from adding is the
                    // ATTR_PROPERTY_ID extra set by launchEditListingActivity.
                    launchEditListingActivity(
                        activity,
                        context,
                        jsonObject[Constant.ATTR_PROPERTY_ID].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_REALTORS_TAB) {
                // The log text says nothing happens, but the tap still opens HomeActivity on page
                // 2.
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchHomePage(activity, 2, jsonObject, null)
                }
            } else if (screenName == Constant.SCREEN_OTHER_AGENT_PROFILE) {
                // The agent-profile row shows the contact avatar but never the big image. The
                // avatar is either the ATTR_USER_IMAGE picture or the first letter of
                // ATTR_USERNAME.
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    true,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    Log.e("agentLog", jsonObject.toString())
                    // launchAgentProfileActivity converts the agent id with toInt. "42" becomes
                    // 42, while non-numeric text throws when the row is tapped, before any screen
                    // starts.
                    launchAgentProfileActivity(
                        activity, context,
                        jsonObject[Constant.ATTR_AGENT_ID].toString(), null
                    )
                }
            } else if (screenName == Constant.SCREEN_PROFILE_TAB) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Page 4. If the payload has SCREEN_TAB_INDEX, launchHomePage copies it as a
                    // String extra, so "1" arrives as the text "1".
                    launchHomePage(context, 4, jsonObject, null)
                }
            } else if (screenName == Constant.SCREEN_EDIT_PROFILE) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchEditProfileActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_NOTIFICATIONS) {
                // A tap only clears the unread marker. No screen is launched from this row.
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                }
            } else if (screenName == Constant.SCREEN_SEND_INVITATION) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Despite the log line, a tap opens SendInviteActivity.
                    launchInviteScreen(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_APP_TOUR) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The app-tour row opens its ATTR_URL externally, exactly as the
                    // SCREEN_WEB_EXTERNAL branch does.
                    launchWebPage(
                        activity, context,
                        jsonObject[Constant.ATTR_URL].toString(), null
                    )
                }
            } else if (screenName == Constant.SCREEN_ADD_LOAN_LEAD) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchLoanLeadActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_ADD_PROPERTY_LEAD) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchPropertyLeadActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_SHORTLIST_TAB) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchShortListActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_LEADS_PAGE) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Despite the log line, a tap opens SubmitLeadActivity.
                    launchSubmitLeadActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_COMMISSION_PAGE) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchCommissionDetailsActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_UPDATE_APP) {
                // For the update screen a tap only hides the unread marker. No screen is launched.
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE

                }
            } else if (screenName == Constant.SCREEN_RATE_APP) {
                // For the rating screen a tap only hides the unread marker. No screen is launched.
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                }
            } else if (screenName == Constant.SCREEN_NEW_PROJECTS) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE

                    // Despite the log line, a tap opens NewProjectActivity.
                    launchNewProjectActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_LISTING_PUBLISH) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // JSONObject.get never returns a Kotlin null, so the has() call is what
                    // actually guards this read. A JSON null value turns into the text "null",
                    // which is not empty and is passed on as the property id.
                    if (jsonObject.has(Constant.ATTR_PROPERTY_ID) && jsonObject[Constant.ATTR_PROPERTY_ID] != null) {
                        val propertyId =
                            jsonObject[Constant.ATTR_PROPERTY_ID].toString()
                        // An empty property id opens nothing. The tap then has the same effect as
                        // the branches with no launch: it only clears the unread marker.
                        if (propertyId.isNotEmpty()) {
                            launchListingPreviewActivity(
                                activity,
                                context,
                                propertyId,
                                null
                            )
                        }
                    }
                }
            } else if (screenName == Constant.SCREEN_MYLEADS) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                // leadId lives outside the listener and is captured by it. It is overwritten on
                // each tap only when the key exists, and otherwise stays "". With "",
                // launchMyLeadScreens adds no listingId extra.
                var leadId = ""
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    if (jsonObject.has(Constant.ATTR_PROPERTY_ID)) {
                        // The ATTR_PROPERTY_ID value becomes the listingId passed to the leads
                        // screen. For example, "57" becomes the integer extra 57, and non-numeric
                        // text makes the launcher catch a NumberFormatException and open nothing.
                        leadId =
                            jsonObject[Constant.ATTR_PROPERTY_ID].toString()

                    }
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // No filter id is given here, so the filterId default of null applies and
                    // CRMHomeActivity gets no ATTR_FILTER_ID extra.
                    launchMyLeadScreens(activity, context, null, leadId)
                }
            } else if (screenName == Constant.SCREEN_MYINTERACTION) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                // Defaults to "" when the payload has no ATTR_INTERACTIONSCREEN. The launcher
                // forwards that value as the "screenName" extra unchanged.
                var interactionScreen = ""
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    if (jsonObject.has(Constant.ATTR_INTERACTIONSCREEN)) {
                        interactionScreen =
                            jsonObject[Constant.ATTR_INTERACTIONSCREEN].toString()

                    }
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchMyInteractionScreens(activity, context, null, interactionScreen)
                }
            } else if (screenName == Constant.SCREEN_LEADDETAIL) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                var leadId = ""
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    // Reads the literal key "leadId". If it is absent, the empty default makes
                    // launchLeadDetailScreen skip the leadId extra.
                    if (jsonObject.has("leadId")) {
                        leadId =
                            jsonObject["leadId"].toString()
                    }
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchLeadDetailScreen(activity, context, null, leadId)
                }
            } else if (screenName == Constant.SCREEN_PG_TAB) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The inventory id argument is null, and launchPGActivity does not read it
                    // anyway.
                    launchPGActivity(activity, context, null, null)
                }
            } else if (screenName == Constant.SCREEN_UNLOCK_PREMIUM) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Restarts HomeActivity and clears the existing task. The only extra is a
                    // boolean true stored under the key Constant.SCREEN_UNLOCK_PREMIUM itself.
                    launchHomeActivity(
                        activity, context, null,
                        Constant.SCREEN_UNLOCK_PREMIUM
                    )
                }
            } else if (screenName == Constant.SCREEN_UNLOCK_PREMIUM_FORM) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    launchHomeActivity(
                        activity, context, null,
                        Constant.SCREEN_UNLOCK_PREMIUM_FORM
                    )
                }
            } else if (screenName == Constant.SCREEN_PG_DETAIL) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // The inventory id is converted to an Int by launchPGDetailActivity. A blank
                    // value becomes 0, and non-numeric text throws when the row is tapped.
                    launchPGDetailActivity(
                        activity, context,
                        jsonObject[Constant.ATTR_INVENTORY_ID].toString(),
                        null
                    )
                }
            } else if (screenName == Constant.SCREEN_MY_TRANSACTION) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Opens MyTransactionsActivity directly, because the home Intent is null here.
                    launchMyTransactionActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_ADD_TRANSACTION) {
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    false
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Opens a two-screen stack: MyTransactionsActivity with AddTransactionActivity
                    // on top of it. Backing out of the add screen therefore lands on the
                    // transaction list.
                    launchAddTransactionActivity(activity, context, null)
                }
            } else if (screenName == Constant.SCREEN_INVITE_CONTACT) {
                Log.e(",", "DO NOTHING FROM HERE")
                commonViewHolderChanges(
                    activity,
                    customNotificationHolder,
                    jsonObject,
                    cursor,
                    false,
                    true
                )
                customNotificationHolder.notificationContainer?.setOnClickListener {
                    customNotificationHolder.notificationReadView?.visibility = View.GONE
                    // Despite the log line, a tap opens ImportContactActivity.
                    launchImportContactScreen(activity, context, null)
                }
            } else {
                // For an unknown screen name the row is neither filled nor given a click listener
                // in this call.
                Log.e("UNHANDLED", "UNHANDLED QUERY")
            }
        }
    } catch (e: Exception) {
        // This catches JSON parse errors and keys missing during binding. Errors thrown later
        // inside the click listeners are outside this try and are not caught here.
        e.printStackTrace()
    }
}

/**
 * Fills an inbox row from the payload: an optional big image, an optional contact avatar, then the
 * heading, description and time. Missing title, description or (in one path) username keys make
 * JSONObject.get throw a JSONException. That exception goes up to the caller, which catches it
 * before the row's click listener is attached.
 */
@Throws(JSONException::class)
fun commonViewHolderChanges(
    activity: Context,
    customNotificationHolder: CustomNotificationsListingAdapter.CustomNotificationHolder,
    jsonObject: JSONObject,
    cursor: Cursor,
    contactImagesEnabled: Boolean,
    bigImageEnabled: Boolean
) {
    // Every path through this block sets both image views explicitly, so the result never depends
    // on what the views showed before. The image is shown only when the flag is on and
    // gcm_image_url holds non-blank text.
    if (bigImageEnabled) {
        if (jsonObject.has("gcm_image_url")) {
            // A JSON null value becomes the text "null", which is not blank, so it is treated as
            // an image URL.
            val imgUrl = jsonObject["gcm_image_url"]?.toString()
            if (!imgUrl.isNullOrBlank()) {
                customNotificationHolder.notificationImage?.visibility = View.VISIBLE
                customNotificationHolder.notificationImageContainer?.visibility = View.VISIBLE
                // Image URLs may carry "https#" in place of "https:"
                var tempImgUrl = imgUrl ?: ""
                if (tempImgUrl.lowercase().contains("https#")) {
                    tempImgUrl = tempImgUrl.replace("https#", "https:")
                }
                // The non-null assertion requires notificationImage to exist by this point. The
                // safe calls above do nothing when the view is absent, but this line would throw.
                loadImageIntoImageViewPlaceHolder(customNotificationHolder.notificationImage!!, tempImgUrl)

            } else {
                customNotificationHolder.notificationImage?.visibility = View.GONE
                customNotificationHolder.notificationImageContainer?.visibility = View.GONE
            }
        } else {
            customNotificationHolder.notificationImage?.visibility = View.GONE
            customNotificationHolder.notificationImageContainer?.visibility = View.GONE
        }
    } else {
        customNotificationHolder.notificationImage?.visibility = View.GONE
        customNotificationHolder.notificationImageContainer?.visibility = View.GONE

    }
    // When enabled, the user container is shown, and inside it either a picture or a lettered
    // contact view.
    if (contactImagesEnabled) {
        customNotificationHolder.notificationUserContainer?.visibility = View.VISIBLE
        // The whole payload is written to the error log each time a row with the avatar enabled is
        // bound.
        Log.e("NotificationCheck", jsonObject.toString())
        if (jsonObject.has(Constant.ATTR_USER_IMAGE)) {
            val userImg = jsonObject[Constant.ATTR_USER_IMAGE].toString()
            // A present but blank image value changes neither notificationUserPic nor
            // notificationContactView, so both keep whatever visibility they had before.
            if (userImg.isNotBlank()) {
                customNotificationHolder.notificationUserPic?.visibility = View.VISIBLE
                customNotificationHolder.notificationContactView?.visibility = View.GONE
                // Like the big image, this needs notificationUserPic to be non-null, because of
                // the assertion.
                loadImageIntoImageViewPlaceHolder(customNotificationHolder.notificationUserPic!!,
                    userImg
                )
            }
        } else {
            // With no image key, the picture is hidden and the lettered contact view is shown
            // instead.
            customNotificationHolder.notificationUserPic?.visibility = View.GONE
            customNotificationHolder.notificationContactView?.visibility =
                View.VISIBLE
            // Only the first character of the username is shown. For example, "xyz" shows "x", and
            // a blank name shows nothing. If ATTR_USERNAME is missing, JSONObject.get throws, and
            // the heading and description below are never set.
            customNotificationHolder.notificationContactView?.setTextAndBackgroundColor(
                jsonObject[Constant.ATTR_USERNAME].toString()
                    .let { if (it.isNotBlank()) it.take(1) else "" },
                ContextCompat.getColor(activity, R.color.feed_contact_bg)
            )
        }
    } else {
        // Hiding the outer container also hides the picture and the letter view inside it, without
        // touching either one.
        customNotificationHolder.notificationUserContainer?.visibility = View.GONE
    }
    // Both ATTR_TITLE and ATTR_DESCRIPTION must be present. Whichever is missing first throws, and
    // the views after it keep their earlier text.
    customNotificationHolder.notificationHeading?.text = jsonObject[Constant.ATTR_TITLE].toString()
    customNotificationHolder.notificationDescription?.text =
        jsonObject[Constant.ATTR_DESCRIPTION].toString()
    // The same column-2 payload text used for parsing is handed to InboxUtils.getTimeStamp with
    // the pattern "dd MMM yyyy, hh:mm aa". Which time value it takes from that text is decided by
    // InboxUtils.
    customNotificationHolder.notificationTime?.text = InboxUtils.getTimeStamp(
        cursor.getString(2), "dd MMM yyyy, hh:mm aa"
    )
}

/**
 * Opens the screen named by a system notification. Values come from the Bundle through Bundle.get,
 * so a missing key gives null, and toString turns that null into the text "null". With
 * loadHomeIntent set, most launchers start HomeActivity carrying the target screen rather than the
 * target itself.
 */
fun handleNotificationsFromSystemNotifications(
    context: Context,
    screenName: String?,
    bundle: Bundle,
    loadHomeIntent: Boolean
): Boolean {
    try {
        var homeIntent: Intent? = null
        // The home Intent carries NEW_TASK because the caller's Context need not be an Activity.
        // Together with CLEAR_TASK and CLEAR_TOP, this replaces whatever task the app already had.
        if (loadHomeIntent) {
            homeIntent = Intent(context, HomeActivity::class.java)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // A null screenName matches no branch and ends in the UNHANDLED log line. The function
        // still returns true.
        if (screenName == Constant.SCREEN_ESCROW) {
            launchEscrowScreen(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_MY_TEAM) {
            launchMyTeamScreen(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_REWARDS) {
            // The tab value must be present: a missing key makes the !! throw a
            // NullPointerException, which is caught below, and nothing opens. The value must also
            // parse as an Int inside launchRewardsScreen.
            launchRewardsScreen(
                null, context,
                bundle[Constant.SCREEN_TAB_INDEX]?.toString()!!, homeIntent
            )
        } else if (screenName == Constant.SCREEN_LEADERBOARD) {
            launchLeaderboardScreen(
                null, context,
                bundle[Constant.SCREEN_TAB_INDEX]?.toString()!!, homeIntent
            )
        } else if (screenName == Constant.SCREEN_WEB_EXTERNAL) {
            // A missing ATTR_URL becomes the text "null", which is parsed as a URI. The resulting
            // failure to open it is caught and logged in launchWebPage.
            launchWebPage(
                null, context,
                bundle[Constant.ATTR_URL].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_WEB_INTERNAL) {
            // With a home Intent, HomeActivity is started first and the internal browser is opened
            // right after. Without one, the internal browser opens on its own.
            if (homeIntent != null) {
                launchInternalWebPage(
                    context,
                    bundle[Constant.ATTR_URL].toString(), homeIntent
                )
            } else {
                openWebBrowserInternal(context, bundle[Constant.ATTR_URL].toString())
            }
        } else if (screenName == Constant.SCREEN_HOME_TAB) {
            // Tab branches ignore homeIntent. launchHomePage always clears the task and reads its
            // page 1 filters or page 4 tab index from this Bundle.
            launchHomePage(context, 0, null, bundle)
        } else if (screenName == Constant.SCREEN_FEED_DETAIL) {
            launchViewPostDetailsActivityToViewFeed(
                null, context,
                bundle[Constant.ATTR_FEED_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_ADD_FEED) {
            launchCreatePostActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_LISTING_TAB) {
            launchHomePage(context, 1, null, bundle)
        } else if (screenName == Constant.SCREEN_EXCLUSIVE_TAB) {
            launchHomePage(context, 5, null, bundle)
        } else if (screenName == Constant.SCREEN_LISTING_DETAIL) {
            launchListingDetailActivity(
                null, context,
                bundle[Constant.ATTR_PROPERTY_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_MY_LISTING) {
            // This screen name is accepted but opens nothing. The function still returns true.
            Log.e(",", "DO NOTHING FROM HERE")
        } else if (screenName == Constant.SCREEN_ADD_LISTING) {
            var isRequirement = false

            // Bundle.getString returns null when the key is absent or not stored as a String.
            // Either case leaves isRequirement false.
            val strRequirement: String? = bundle.getString("isRequirement")
            if (strRequirement.isNullOrEmpty().not()) {
                if (strRequirement?.trim()?.equals("true", ignoreCase = true) == true) {
                    isRequirement = true
                }
            }

            launchAddListingActivity(context, context, homeIntent, isRequirement)
        } else if (screenName == Constant.SCREEN_EDIT_LISTING) {
            launchEditListingActivity(
                null, context,
                bundle[Constant.ATTR_PROPERTY_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_REALTORS_TAB) {
            launchHomePage(context, 2, null, bundle)
        } else if (screenName == Constant.SCREEN_OTHER_AGENT_PROFILE) {
            // A missing agent id becomes the text "null". toInt then throws NumberFormatException
            // inside the launcher, the catch below handles it, and nothing opens.
            launchAgentProfileActivity(
                null, context,
                bundle[Constant.ATTR_AGENT_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_PROFILE_TAB) {
            launchHomePage(context, 4, null, bundle)
        } else if (screenName == Constant.SCREEN_EDIT_PROFILE) {
            launchEditProfileActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_NOTIFICATIONS) {
            // Without a home Intent, NotificationsActivity starts directly. With one, it is nested
            // inside the HomeActivity Intent.
            launchNotificationCentre(context, homeIntent)
        } else if (screenName == Constant.SCREEN_SEND_INVITATION) {
            launchInviteScreen(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_INVITE_CONTACT) {
            launchImportContactScreen(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_APP_TOUR) {
            launchWebPage(
                null, context,
                bundle[Constant.ATTR_URL].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_ADD_LOAN_LEAD) {
            launchLoanLeadActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_MYLEADS) {
            // Missing keys fall back to "0". A property id of "0" adds no listingId extra, but a
            // filter id of "0" is non-empty and is still put as the ATTR_FILTER_ID extra "0".
            launchMyLeadScreens(
                null,
                context,
                homeIntent,
                bundle[Constant.ATTR_PROPERTY_ID]?.toString() ?: "0",
                bundle[Constant.ATTR_FILTER_ID]?.toString() ?: "0"
            )
        } else if (screenName == Constant.SCREEN_ADD_PROPERTY_LEAD) {
            launchPropertyLeadActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_SHORTLIST_TAB) {
            launchShortListActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_LEADS_PAGE) {
            // Logs an empty message, then opens SubmitLeadActivity.
            Log.e(",", "")
            launchSubmitLeadActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_COMMISSION_PAGE) {
            launchCommissionDetailsActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_UPDATE_APP) {
            // The update-app key only logs an empty message and opens nothing.
            Log.e(",", "")
        } else if (screenName == Constant.SCREEN_RATE_APP) {
            // The rate-app key only logs an empty message and opens nothing.
            Log.e(",", "")
        } else if (screenName == Constant.SCREEN_NEW_PROJECTS) {
            launchNewProjectActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_LISTING_PUBLISH) {
            // A missing ATTR_PROPERTY_ID arrives as the text "null" and is put on the preview
            // Intent as is.
            launchListingPreviewActivity(
                null, context,
                bundle[Constant.ATTR_PROPERTY_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_MYINTERACTION) {
            launchMyInteractionScreens(
                null,
                context,
                homeIntent,
                bundle[Constant.ATTR_INTERACTIONSCREEN]?.toString() ?: ""
            )
        } else if (screenName == Constant.SCREEN_LEADDETAIL) {
            // A missing "leadId" falls back to "0", which launchLeadDetailScreen treats like
            // empty: no leadId extra is added.
            launchLeadDetailScreen(
                null,
                context,
                homeIntent,
                bundle["leadId"]?.toString() ?: "0"
            )
        } else if (screenName == Constant.SCREEN_PG_TAB) {
            // The home Intent goes in the fourth position. The null in the third position is the
            // inventory id, which launchPGActivity does not read.
            launchPGActivity(null, context, null, homeIntent)
        } else if (screenName == Constant.SCREEN_UNLOCK_PREMIUM) {
            // These two branches ignore homeIntent. launchHomeActivity always builds its own
            // task-clearing HomeActivity Intent.
            launchHomeActivity(
                context, context, null,
                Constant.SCREEN_UNLOCK_PREMIUM
            )
        } else if (screenName == Constant.SCREEN_UNLOCK_PREMIUM_FORM) {
            launchHomeActivity(
                context, context, null,
                Constant.SCREEN_UNLOCK_PREMIUM_FORM
            )
        } else if (screenName == Constant.SCREEN_PG_DETAIL) {
            // A missing inventory id arrives as "null", which is not blank, so toInt throws in
            // launchPGDetailActivity. The catch below handles it and nothing opens.
            launchPGDetailActivity(
                null, context,
                bundle[Constant.ATTR_INVENTORY_ID].toString(), homeIntent
            )
        } else if (screenName == Constant.SCREEN_MY_TRANSACTION) {
            launchMyTransactionActivity(null, context, homeIntent)
        } else if (screenName == Constant.SCREEN_ADD_TRANSACTION) {
            // When present, the home Intent becomes the bottom of the stack started by
            // startActivities, underneath the transaction list and the add screen.
            launchAddTransactionActivity(null, context, homeIntent)
        } else {
            Log.e("UNHANDLED", "UNHANDLED QUERY")
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    // The result is true for every branch, for an unknown name and after a caught exception, so
    // callers cannot tell from it whether anything opened.
    return true
}

/**
 * This is the pattern shared by most launch helpers here. The target Intent gets NEW_TASK and its
 * extras. With a home Intent, the target is stored inside it under Intent.EXTRA_INTENT along with
 * a string marker, and only HomeActivity is started; this code never starts the nested target
 * itself. Without one, the target is started directly.
 */
private fun launchListingPreviewActivity(
    activity: Context?,
    context: Context,
    propertyId: String?,
    homeIntent: Intent?
) {
    val publishPreviewIntent = Intent(context, ActivityListingPreview::class.java)
    publishPreviewIntent.putExtra(
        Constant.ATTR_PROPERTY_ID,
        propertyId
    )
    publishPreviewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        // This mutates the Intent object the caller passed in. The marker is stored under a key
        // whose value is the same text.
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, publishPreviewIntent)
        context.startActivity(homeIntent)
    } else {
        // NEW_TASK, set above, allows this start from a Context that is not an Activity, such as
        // the application Context used for push handling.
        context.startActivity(publishPreviewIntent)
    }
}

/**
 * Opens SendInviteActivity, either directly or nested in the home Intent, following the shared
 * pattern.
 */
fun launchInviteScreen(activity: Context?, context: Context, homeIntent: Intent?) {
    val sendInviteIntent = Intent(context, SendInviteActivity::class.java)
    sendInviteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, sendInviteIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(sendInviteIntent)
    }
}

/**
 * Opens ImportContactActivity, either directly or nested in the home Intent, following the shared
 * pattern.
 */
fun launchImportContactScreen(activity: Context?, context: Context, homeIntent: Intent?) {
    val importContactActivity = Intent(context, ImportContactActivity::class.java)
    importContactActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, importContactActivity)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(importContactActivity)
    }
}

/**
 * NotificationsActivity is referenced without an import, so it comes from this same package. The
 * launch follows the shared pattern.
 */
fun launchNotificationCentre(context: Context, homeIntent: Intent?) {
    val notificationInitIntent = Intent(context, NotificationsActivity::class.java)
    notificationInitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, notificationInitIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(notificationInitIntent)
    }


}

/**
 * Unlike the nesting launchers, this starts HomeActivity and then opens the URL in the internal
 * browser as a second, separate start.
 */
fun launchInternalWebPage(context: Context, url: String, homeIntent: Intent) {
    try {
        context.startActivity(homeIntent)
        // The inner try keeps a browser failure from reaching the outer log. HomeActivity has
        // already been started and stays open.
        try {
            openWebBrowserInternal(context, url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    } catch (e: java.lang.Exception) {
        // If HomeActivity fails to start, the browser step is skipped entirely.
        Log.e("EXCEPTION", e.toString())
    }
}

/**
 * Routes a dynamic link. source picks the screen; campaign is used as the URL in the web branches
 * and as the property id for edit listing; most ids are read from the deepLink query string.
 * Unlike the notification paths, an unmatched or null source falls back to the home page.
 */
fun handleDynamicLinks(
    context: Context,
    source: String?,
    campaign: String? = "",
    medium: String? = "",
    deepLink: Uri
) {
    // This Intent is built once. Some branches hand it to a launcher as the home Intent, which
    // gets the target nested under EXTRA_INTENT; others pass null and open the target directly.
    val intent = Intent(context, HomeActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    try {
        if (source == Constant.SCREEN_ESCROW) {
            launchEscrowScreen(null, context, null)
        } else if (source == Constant.SCREEN_REWARDS) {
            // The tabs are fixed here: rewards always opens tab 1 and the leaderboard tab 0. A
            // link cannot choose a different tab.
            launchRewardsScreen(null, context, "1", null)
        } else if (source == Constant.SCREEN_LEADERBOARD) {
            launchLeaderboardScreen(null, context, "0", null)
        } else if (source == Constant.SCREEN_WEB_EXTERNAL) {
            // campaign is used as the URL. If it is null, Uri.parse fails, and launchWebPage
            // catches and logs the error.
            launchWebPage(null, context, campaign, null)
        } else if (source == Constant.SCREEN_WEB_INTERNAL) {
            // A null campaign makes the !! throw. The catch at the end prints it, and nothing
            // opens.
            openWebBrowserInternal(context, campaign!!)
        } else if (source == Constant.SCREEN_HOME_TAB) {
            launchHomePage(context, 0, null, null)
        } else if (source == Constant.SCREEN_FEED_DETAIL) {
            // The feed id query parameter is required. A link without it throws at the !!, and
            // nothing opens.
            val feedID = deepLink.getQueryParameter(Constant.ATTR_FEED_ID)!!
            launchViewPostDetailsActivityToViewFeed(null, context, feedID, null)
        } else if (source == Constant.SCREEN_ADD_FEED) {
            launchCreatePostActivity(null, context, null)
        } else if (source == Constant.SCREEN_LISTING_TAB) {
            // Each of the eleven filter parameters is copied into the Bundle, and absent ones are
            // stored as null. launchHomePage skips null entries, so a link carrying only a city id
            // adds just ATTR_CITY_ID to the HomeActivity Intent.
            val listingType = deepLink.getQueryParameter(Constant.ATTR_LISTING_TYPE)
            val requirementType = deepLink.getQueryParameter(Constant.ATTR_REQUIREMENT_TYPE)
            val buildingType = deepLink.getQueryParameter(Constant.ATTR_BUILDING_TYPE)
            val propertyType = deepLink.getQueryParameter(Constant.ATTR_PROPERTY_TYPE)
            val cityId = deepLink.getQueryParameter(Constant.ATTR_CITY_ID)
            val localityId = deepLink.getQueryParameter(Constant.ATTR_LOCALITY_ID)
            val minPrice = deepLink.getQueryParameter(Constant.ATTR_MIN_PRICE)
            val maxPrice = deepLink.getQueryParameter(Constant.ATTR_MAX_PRICE)
            val minSize = deepLink.getQueryParameter(Constant.ATTR_MIN_SIZE)
            val maxSize = deepLink.getQueryParameter(Constant.ATTR_MAX_SIZE)
            val sortBy = deepLink.getQueryParameter(Constant.ATTR_SORT_BY)
            val bundle = Bundle()
            bundle.putString(Constant.ATTR_LISTING_TYPE, listingType)
            bundle.putString(Constant.ATTR_REQUIREMENT_TYPE, requirementType)
            bundle.putString(Constant.ATTR_BUILDING_TYPE, buildingType)
            bundle.putString(Constant.ATTR_PROPERTY_TYPE, propertyType)
            bundle.putString(Constant.ATTR_CITY_ID, cityId)
            bundle.putString(Constant.ATTR_LOCALITY_ID, localityId)
            bundle.putString(Constant.ATTR_MIN_PRICE, minPrice)
            bundle.putString(Constant.ATTR_MAX_PRICE, maxPrice)
            bundle.putString(Constant.ATTR_MIN_SIZE, minSize)
            bundle.putString(Constant.ATTR_MAX_SIZE, maxSize)
            bundle.putString(Constant.ATTR_SORT_BY, sortBy)
            launchHomePage(context, 1, null, bundle)
        } else if (source == Constant.SCREEN_EXCLUSIVE_TAB) {
            // The same Bundle is built for page 5, but launchHomePage copies filters only for page
            // 1. These values therefore never reach the HomeActivity Intent.
            val listingType = deepLink.getQueryParameter(Constant.ATTR_LISTING_TYPE)
            val requirementType = deepLink.getQueryParameter(Constant.ATTR_REQUIREMENT_TYPE)
            val buildingType = deepLink.getQueryParameter(Constant.ATTR_BUILDING_TYPE)
            val propertyType = deepLink.getQueryParameter(Constant.ATTR_PROPERTY_TYPE)
            val cityId = deepLink.getQueryParameter(Constant.ATTR_CITY_ID)
            val localityId = deepLink.getQueryParameter(Constant.ATTR_LOCALITY_ID)
            val minPrice = deepLink.getQueryParameter(Constant.ATTR_MIN_PRICE)
            val maxPrice = deepLink.getQueryParameter(Constant.ATTR_MAX_PRICE)
            val minSize = deepLink.getQueryParameter(Constant.ATTR_MIN_SIZE)
            val maxSize = deepLink.getQueryParameter(Constant.ATTR_MAX_SIZE)
            val sortBy = deepLink.getQueryParameter(Constant.ATTR_SORT_BY)
            val bundle = Bundle()
            bundle.putString(Constant.ATTR_LISTING_TYPE, listingType)
            bundle.putString(Constant.ATTR_REQUIREMENT_TYPE, requirementType)
            bundle.putString(Constant.ATTR_BUILDING_TYPE, buildingType)
            bundle.putString(Constant.ATTR_PROPERTY_TYPE, propertyType)
            bundle.putString(Constant.ATTR_CITY_ID, cityId)
            bundle.putString(Constant.ATTR_LOCALITY_ID, localityId)
            bundle.putString(Constant.ATTR_MIN_PRICE, minPrice)
            bundle.putString(Constant.ATTR_MAX_PRICE, maxPrice)
            bundle.putString(Constant.ATTR_MIN_SIZE, minSize)
            bundle.putString(Constant.ATTR_MAX_SIZE, maxSize)
            bundle.putString(Constant.ATTR_SORT_BY, sortBy)
            launchHomePage(context, 5, null, bundle)
        } else if (source == Constant.SCREEN_LISTING_DETAIL) {
            // The property id may be null when the link lacks it. It is put on the Intent as a
            // nullable String extra.
            launchListingDetailActivity(
                null, context,
                deepLink.getQueryParameter(Constant.ATTR_PROPERTY_ID), intent
            )
        } else if (source == Constant.SCREEN_MYLEADS) {
            // Only the property id is passed. filterId stays at its null default, so no
            // ATTR_FILTER_ID extra is added.
            launchMyLeadScreens(
                null,
                context,
                intent,
                deepLink.getQueryParameter(
                    Constant.ATTR_PROPERTY_ID
                )
            )
        } else if (source == Constant.SCREEN_MY_LISTING) {
            // This source is accepted but opens nothing.
            Log.e(",", "DO NOTHING FROM HERE")
        } else if (source == Constant.SCREEN_ADD_LISTING) {
            var isRequirement = false

            // The same parsing as the Bundle path: only a parameter reading "true" after trimming,
            // ignoring case, sets the flag.
            val strRequirement: String? = deepLink.getQueryParameter("isRequirement")
            if (strRequirement.isNullOrEmpty().not()) {
                if (strRequirement?.trim()?.equals("true", ignoreCase = true) == true) {
                    isRequirement = true
                }
            }

            launchAddListingActivity(context, context, intent, isRequirement)
        } else if (source == Constant.SCREEN_EDIT_LISTING) {
            // The property id comes from campaign, not from the query string. A null campaign
            // throws at the !!, and the catch prints it.
            launchEditListingActivity(null, context, campaign!!, intent)
        } else if (source == Constant.SCREEN_REALTORS_TAB) {
            launchHomePage(context, 2, null, null)
        } else if (source == Constant.SCREEN_OTHER_AGENT_PROFILE) {
            // The agent id query parameter is converted with toInt in the launcher, so non-numeric
            // text throws and the catch prints it.
            launchAgentProfileActivity(
                null, context,
                deepLink.getQueryParameter(Constant.ATTR_AGENT_ID), null
            )
        } else if (source == Constant.SCREEN_PROFILE_TAB) {
            launchHomePage(context, 4, null, null)
        } else if (source == Constant.SCREEN_EDIT_PROFILE) {
            launchEditProfileActivity(null, context, null)
        } else if (source == Constant.SCREEN_SEND_APP_INVITATION) {
            // This branch matches SCREEN_SEND_APP_INVITATION, a different constant from
            // SCREEN_SEND_INVITATION, which the two notification paths match.
            launchInviteScreen(null, context, intent)
        } else if (source == Constant.SCREEN_INVITE_CONTACT) {
            launchImportContactScreen(null, context, intent)
        } else if (source == Constant.SCREEN_APP_TOUR) {
            launchWebPage(null, context, campaign, null)
        } else if (source == Constant.SCREEN_ADD_LOAN_LEAD) {
            launchLoanLeadActivity(null, context, intent)
        } else if (source == Constant.SCREEN_ADD_PROPERTY_LEAD) {
            launchPropertyLeadActivity(null, context, intent)
        } else if (source == Constant.SCREEN_SHORTLIST_TAB) {
            launchShortListActivity(null, context, intent)
        } else if (source == Constant.SCREEN_LEADS_PAGE) {
            launchSubmitLeadActivity(null, context, intent)
        } else if (source == Constant.SCREEN_COMMISSION_PAGE) {
            launchCommissionDetailsActivity(null, context, intent)
        } else if (source == Constant.SCREEN_NOTIFICATIONS) {
            launchNotificationCentre(context, intent)
        } else if (source == Constant.SCREEN_NEW_PROJECTS) {
            launchNewProjectActivity(null, context, intent)
        } else if (source == Constant.SCREEN_LISTING_PUBLISH) {
            launchListingPreviewActivity(
                null, context,
                deepLink.getQueryParameter(Constant.ATTR_PROPERTY_ID), intent
            )
        } else if (source == Constant.SCREEN_MYINTERACTION) {
            // A missing parameter passes null, and that null becomes the "screenName" extra value.
            launchMyInteractionScreens(
                null,
                context,
                intent,
                deepLink.getQueryParameter(Constant.ATTR_INTERACTIONSCREEN)
            )
        } else if (source == Constant.SCREEN_LEADDETAIL) {
            // A missing "leadId" passes null. launchLeadDetailScreen then adds no leadId extra.
            launchLeadDetailScreen(
                null,
                context,
                intent,
                deepLink.getQueryParameter("leadId")
            )
        } else if (source == Constant.SCREEN_PG_TAB) {
            launchPGActivity(null, context, null, intent)
        } else if (source == Constant.SCREEN_UNLOCK_PREMIUM) {
            launchHomeActivity(
                context, context, null,
                Constant.SCREEN_UNLOCK_PREMIUM
            )
        } else if (source == Constant.SCREEN_UNLOCK_PREMIUM_FORM) {
            launchHomeActivity(
                context, context, null,
                Constant.SCREEN_UNLOCK_PREMIUM_FORM
            )
        } else if (source == Constant.SCREEN_PG_DETAIL) {
            launchPGDetailActivity(
                null, context,
                deepLink.getQueryParameter(Constant.ATTR_INVENTORY_ID), intent
            )
        } else if (source == Constant.SCREEN_MY_TRANSACTION) {
            launchMyTransactionActivity(null, context, intent)
        } else if (source == Constant.SCREEN_ADD_TRANSACTION) {
            launchAddTransactionActivity(null, context, intent)
        } else {
            // Any unmatched source, including null, opens page 0 of HomeActivity instead of only
            // logging.
            launchHomePage(context, 0, null, null)
        }
    } catch (e: Exception) {
        // This catches the !! failures and number parsing errors raised inside the branches above.
        e.printStackTrace()
    }
}

/**
 * Opens MyCommissionActivity following the shared pattern. No extras besides the home marker.
 */
private fun launchCommissionDetailsActivity(
    activity: Context?,
    context: Context,
    homeIntent: Intent?
) {
    val commissionIntent = Intent(context, MyCommissionActivity::class.java)
    commissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, commissionIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(commissionIntent)
    }
}

/**
 * Opens SubmitLeadActivity following the shared pattern.
 */
private fun launchSubmitLeadActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val leadIntent = Intent(context, SubmitLeadActivity::class.java)
    leadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, leadIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(leadIntent)
    }
}

/**
 * Opens AddPropertyLeadActivity following the shared pattern.
 */
private fun launchPropertyLeadActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val leadIntent = Intent(context, AddPropertyLeadActivity::class.java)
    leadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, leadIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(leadIntent)
    }
}

/**
 * Opens AddLoanLeadActivity following the shared pattern.
 */
private fun launchLoanLeadActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val leadIntent = Intent(context, AddLoanLeadActivity::class.java)
    leadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, leadIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(leadIntent)
    }
}

/**
 * Opens EditProfileActivity following the shared pattern.
 */
private fun launchEditProfileActivity(
    activity: Context?,
    context: Context,
    homeIntent: Intent?
) {
    val editProfielIntent = Intent(context, EditProfileActivity::class.java)
    editProfielIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, editProfielIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(editProfielIntent)
    }
}

private fun launchAgentProfileActivity(
    activity: Context?,
    context: Context,
    agentId: String?,
    homeIntent: Intent?
) {
    Log.e("Launching AGENT SCREEN", agentId)
    val agentProfileIntent = Intent(context, AgentProfileActivity::class.java)
    agentProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The id is stored as an Int, so "42" becomes 42. Non-numeric text throws here, before either
    // Intent is started.
    agentProfileIntent.putExtra(Constant.ATTR_AGENT_ID, agentId?.toInt())
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, agentProfileIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(agentProfileIntent)
    }
}

private fun launchAddListingActivity(
    activity: Context?,
    context: Context,
    homeIntent: Intent?,
    isRequirement: Boolean
) {
    val addIntent = Intent(context, ActivityAddListing::class.java)
    // Only requirement mode adds the extra, with value 2. The plain add path sends no
    // REQUIREMENT_TYPE at all.
    if (isRequirement)
        addIntent.putExtra("REQUIREMENT_TYPE", 2)
    addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, addIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(addIntent)
    }
}

private fun launchEditListingActivity(
    activity: Context?,
    context: Context,
    propertyId: String,
    homeIntent: Intent?
) {
    // Same target activity as adding a listing. The ATTR_PROPERTY_ID String extra is what
    // separates an edit from a new listing.
    val editIntent = Intent(context, ActivityAddListing::class.java)
    editIntent.putExtra(
        Constant.ATTR_PROPERTY_ID,
        propertyId
    )
    editIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, editIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(editIntent)
    }
}

/**
 * Opens ListingDetailsActivity with the property id as a String extra, which may be null.
 */
private fun launchListingDetailActivity(
    activity: Context?,
    context: Context,
    propertyId: String?,
    homeIntent: Intent?
) {
    val listingDetailIntent = Intent(context, ListingDetailsActivity::class.java)
    listingDetailIntent.putExtra(
        Constant.ATTR_PROPERTY_ID,
        propertyId
    )
    listingDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, listingDetailIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(listingDetailIntent)
    }
}

private fun launchPGDetailActivity(
    activity: Context?,
    context: Context,
    inventoryId: String?,
    homeIntent: Intent?
) {
    val listingDetailIntent = Intent(context, CoLivingDetailsActivity::class.java)
    // A null or blank id gives 0, and "15" gives 15. Non-numeric text makes toInt throw, before
    // any Intent is started.
    var oyoIdNum = 0
    if (!inventoryId.isNullOrBlank()) {
        oyoIdNum = inventoryId.toInt()
    }
    listingDetailIntent.putExtra(
        "oyo_id",
        oyoIdNum
    )
    listingDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, listingDetailIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(listingDetailIntent)
    }
}

/**
 * inventoryId is accepted but not read. CoLivingActivity starts with no extras besides the home
 * marker.
 */
private fun launchPGActivity(
    activity: Context?,
    context: Context,
    inventoryId: String?,
    homeIntent: Intent?
) {
    val mainIntent = Intent(context, CoLivingActivity::class.java)
    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, mainIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(mainIntent)
    }
}

/**
 * Opens CreatePostActivity following the shared pattern.
 */
private fun launchCreatePostActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val createPostIntent = Intent(context, CreatePostActivity::class.java)
    createPostIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, createPostIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(createPostIntent)
    }
}

/**
 * Opens MyTransactionsActivity following the shared pattern.
 */
private fun launchMyTransactionActivity(
    activity: Context?, context: Context,
    homeIntent: Intent?
) {
    val myTransactionIntent = Intent(context, MyTransactionsActivity::class.java)
    myTransactionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, myTransactionIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(myTransactionIntent)
    }
}

private fun launchAddTransactionActivity(
    activity: Context?, context: Context,
    homeIntent: Intent?
) {

    // Unlike the other helpers, this builds a back stack and sets no marker or EXTRA_INTENT.
    // startActivities starts the Intents in array order with the last one on top, so the add
    // screen shows first and Back returns to the transaction list.
    val myTransactionIntent = Intent(context, MyTransactionsActivity::class.java)
    val addTransactionActivity = Intent(context, AddTransactionActivity::class.java)
    myTransactionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addTransactionActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        // The home Intent is placed at the bottom of the stack as given, with its own
        // task-clearing flags.
        context.startActivities(arrayOf(homeIntent, myTransactionIntent, addTransactionActivity))
    } else {
        context.startActivities(arrayOf(myTransactionIntent, addTransactionActivity))
    }

}

/**
 * Opens ShortlistedPropActivity following the shared pattern.
 */
private fun launchShortListActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val shortlistPropIntent = Intent(context, ShortlistedPropActivity::class.java)
    shortlistPropIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, shortlistPropIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(shortlistPropIntent)
    }
}

/**
 * Opens NewProjectActivity following the shared pattern.
 */
private fun launchNewProjectActivity(activity: Context?, context: Context, homeIntent: Intent?) {
    val shortlistPropIntent = Intent(context, NewProjectActivity::class.java)
    shortlistPropIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, shortlistPropIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(shortlistPropIntent)
    }
}

/**
 * Opens CRMHomeActivity for leads, optionally focused on one listing and one filter. Everything
 * runs inside a try, so a bad id is printed and no screen starts.
 */
private fun launchMyLeadScreens(
    activity: Context?,
    context: Context,
    homeIntent: Intent?,
    objId: String?,
    filterId: String? = null
) {
    try {
        val myLeadsActivityIntent = Intent(context, CRMHomeActivity::class.java)
        myLeadsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Null, empty and "0" all mean no listing. For example, "57" adds the Int extra listingId
        // = 57, while "abc" throws here and lands in the catch.
        if (objId?.isNotEmpty() == true && objId != "0") {
            myLeadsActivityIntent.putExtra("listingId", objId.toInt())
        }
        // The filter id is passed on as a String, so "0" is still added as a value.
        if (!filterId.isNullOrEmpty())
            myLeadsActivityIntent.putExtra(Constant.ATTR_FILTER_ID, filterId)
        if (homeIntent != null) {
            homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
            homeIntent.putExtra(Intent.EXTRA_INTENT, myLeadsActivityIntent)
            context.startActivity(homeIntent)
        } else {
            context.startActivity(myLeadsActivityIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens CRMLeadDetails, adding the Int extra leadId only for ids other than null, empty and "0".
 * Non-numeric ids throw, are printed, and nothing starts.
 */
private fun launchLeadDetailScreen(
    activity: Context?,
    context: Context,
    homeIntent: Intent?,
    objId: String?
) {
    try {
        val leadDetailIntent = Intent(context, CRMLeadDetails::class.java)
        leadDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (objId?.isNotEmpty() == true && objId != "0") {
            leadDetailIntent.putExtra("leadId", objId.toInt())
        }
        if (homeIntent != null) {
            homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
            homeIntent.putExtra(Intent.EXTRA_INTENT, leadDetailIntent)
            context.startActivity(homeIntent)
        } else {
            context.startActivity(leadDetailIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens CRMHomeActivity in interaction mode: openInteraction is true and the given name is passed
 * as the "screenName" extra, even when it is null or empty.
 */
private fun launchMyInteractionScreens(
    activity: Context?,
    context: Context,
    homeIntent: Intent?,
    interactionScreen: String?
) {
    try {
        val myLeadsActivityIntent = Intent(context, CRMHomeActivity::class.java)
        myLeadsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myLeadsActivityIntent.putExtra("openInteraction", true)
        myLeadsActivityIntent.putExtra("screenName", interactionScreen)
        if (homeIntent != null) {
            homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
            homeIntent.putExtra(Intent.EXTRA_INTENT, myLeadsActivityIntent)
            context.startActivity(homeIntent)
        } else {
            context.startActivity(myLeadsActivityIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens ViewPostDetailsActivity with the feed id as a String extra, following the shared pattern.
 */
private fun launchViewPostDetailsActivityToViewFeed(
    activity: Context?,
    context: Context,
    feed_id: String,
    homeIntent: Intent?
) {
    val viewPost = Intent(context, ViewPostDetailsActivity::class.java)
    viewPost.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    viewPost.putExtra(Constant.ATTR_FEED_ID, feed_id)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, viewPost)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(viewPost)
    }
}

/**
 * Opens MyCoinsActivity on a chosen tab.
 */
private fun launchRewardsScreen(
    activity: Context?,
    context: Context,
    tabPosition: String,
    homeIntent: Intent?
) {
    val rewardsIntent = Intent(context, MyCoinsActivity::class.java)
    rewardsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The tab text must be numeric. "1" gives tabIndex 1, while anything else throws
    // NumberFormatException, which is not caught in this helper.
    rewardsIntent.putExtra("tabIndex", tabPosition.toInt())
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, rewardsIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(rewardsIntent)
    }
}

/**
 * Opens EscrowIntroActivity following the shared pattern.
 */
private fun launchEscrowScreen(activity: Context?, context: Context, homeIntent: Intent?) {
    val escrowIntent = Intent(context, EscrowIntroActivity::class.java)
    escrowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, escrowIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(escrowIntent)
    }
}

/**
 * Opens TeamMemberListActivity following the shared pattern. This screen is reachable only from
 * system notifications.
 */
private fun launchMyTeamScreen(activity: Context?, context: Context, homeIntent: Intent?) {
    val escrowIntent = Intent(context, TeamMemberListActivity::class.java)
    escrowIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, escrowIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(escrowIntent)
    }
}

/**
 * Opens MyLeaderboardActivity. The tab text must parse as an Int, just as for the rewards screen.
 */
private fun launchLeaderboardScreen(
    activity: Context?,
    context: Context,
    tabPosition: String,
    homeIntent: Intent?
) {
    val leaderBoardIntent = Intent(context, MyLeaderboardActivity::class.java)
    leaderBoardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    leaderBoardIntent.putExtra("tabIndex", tabPosition.toInt())
    if (homeIntent != null) {
        homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
        homeIntent.putExtra(Intent.EXTRA_INTENT, leaderBoardIntent)
        context.startActivity(homeIntent)
    } else {
        context.startActivity(leaderBoardIntent)
    }
}

/**
 * Hands the URL to any app that handles ACTION_VIEW, either directly or nested in the home Intent.
 */
fun launchWebPage(activity: Context?, context: Context, url: String?, homeIntent: Intent?) {
    val intent: Intent
    try {
        intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Uri.parse throws on a null URL, and startActivity throws when no app can view the URI.
        // The catch below logs both cases, so callers never see them.
        intent.data = Uri.parse(url)
        if (homeIntent != null) {
            homeIntent.putExtra("handlingNotificationIntent", "handlingNotificationIntent")
            homeIntent.putExtra(Intent.EXTRA_INTENT, intent)
            context.startActivity(homeIntent)
        } else {
            context.startActivity(intent)
        }
    } catch (e: java.lang.Exception) {
        Log.e("EXCEPTION", e.toString())
    }
}

/**
 * Restarts HomeActivity in a cleared task with one boolean flag. activity and jsonObject are not
 * read.
 */
fun launchHomeActivity(
    activity: Context,
    context: Context,
    jsonObject: JSONObject?,
    extras: String
) {

    val callHomeIntent =
        Intent(context, HomeActivity::class.java)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The extras argument is used as the key, so passing SCREEN_UNLOCK_PREMIUM stores true under
    // that constant's value.
    callHomeIntent.putExtra(extras, true)
    context.startActivity(
        callHomeIntent
    )
}


/**
 * Restarts HomeActivity in a new, cleared task with the page number as an Int extra. For page 1 it
 * also copies listing filters, and for page 4 the tab index.
 */
fun launchHomePage(context: Context, pageNumber: Int, jsonObject: JSONObject?, bundle: Bundle?) {
    val callHomeIntent =
        Intent(context, HomeActivity::class.java)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    callHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    callHomeIntent.putExtra(Constant.ATTR_AGENT_PAGENUMBER, pageNumber)
    // JSON values are stored as text, so a numeric min price of 5000 arrives as "5000". Only keys
    // that exist in the payload are copied.
    if (jsonObject != null && pageNumber == 1) {
        if (jsonObject.has(
                Constant.ATTR_LISTING_TYPE
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_LISTING_TYPE,
            jsonObject[Constant.ATTR_LISTING_TYPE].toString()
        )
        if (jsonObject.has(
                Constant.ATTR_REQUIREMENT_TYPE
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_REQUIREMENT_TYPE,
            jsonObject[Constant.ATTR_REQUIREMENT_TYPE].toString()
        )
        if (jsonObject.has(
                Constant.ATTR_BUILDING_TYPE
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_BUILDING_TYPE,
            jsonObject[Constant.ATTR_BUILDING_TYPE].toString()
        )
        if (jsonObject.has(
                Constant.ATTR_PROPERTY_TYPE
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_PROPERTY_TYPE,
            jsonObject[Constant.ATTR_PROPERTY_TYPE].toString()
        )
        if (jsonObject.has(
                Constant.ATTR_CITY_ID
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_CITY_ID,
            jsonObject[Constant.ATTR_CITY_ID].toString()
        )
        if (jsonObject.has(
                Constant.ATTR_LOCALITY_ID
            )
        ) callHomeIntent.putExtra(
            Constant.ATTR_LOCALITY_ID,
            jsonObject[Constant.ATTR_LOCALITY_ID].toString()
        )
        if (jsonObject.has(Constant.ATTR_MIN_PRICE)) callHomeIntent.putExtra(
            Constant.ATTR_MIN_PRICE,
            jsonObject[Constant.ATTR_MIN_PRICE].toString()
        )
        if (jsonObject.has(Constant.ATTR_MAX_PRICE)) callHomeIntent.putExtra(
            Constant.ATTR_MAX_PRICE,
            jsonObject[Constant.ATTR_MAX_PRICE].toString()
        )
        if (jsonObject.has(Constant.ATTR_MIN_SIZE)) callHomeIntent.putExtra(
            Constant.ATTR_MIN_SIZE,
            jsonObject[Constant.ATTR_MIN_SIZE].toString()
        )
        if (jsonObject.has(Constant.ATTR_MAX_SIZE)) callHomeIntent.putExtra(
            Constant.ATTR_MAX_SIZE,
            jsonObject[Constant.ATTR_MAX_SIZE].toString()
        )
        if (jsonObject.has(Constant.ATTR_SORT_BY)) callHomeIntent.putExtra(
            Constant.ATTR_SORT_BY,
            jsonObject[Constant.ATTR_SORT_BY].toString()
        )
    }
    // Bundle entries are copied only when non-null. If a caller passed both sources, a Bundle
    // value would replace the JSON value for the same key, because it is put afterwards.
    if (bundle != null && pageNumber == 1) {
        if (bundle[Constant.ATTR_LISTING_TYPE] != null) callHomeIntent.putExtra(
            Constant.ATTR_LISTING_TYPE,
            bundle[Constant.ATTR_LISTING_TYPE].toString()
        )
        if (bundle[Constant.ATTR_REQUIREMENT_TYPE] != null) callHomeIntent.putExtra(
            Constant.ATTR_REQUIREMENT_TYPE,
            bundle[Constant.ATTR_REQUIREMENT_TYPE].toString()
        )
        if (bundle[Constant.ATTR_BUILDING_TYPE] != null) callHomeIntent.putExtra(
            Constant.ATTR_BUILDING_TYPE,
            bundle[Constant.ATTR_BUILDING_TYPE].toString()
        )
        if (bundle[Constant.ATTR_PROPERTY_TYPE] != null) callHomeIntent.putExtra(
            Constant.ATTR_PROPERTY_TYPE,
            bundle[Constant.ATTR_PROPERTY_TYPE].toString()
        )
        if (bundle[Constant.ATTR_CITY_ID] != null) callHomeIntent.putExtra(
            Constant.ATTR_CITY_ID,
            bundle[Constant.ATTR_CITY_ID].toString()
        )
        if (bundle[Constant.ATTR_LOCALITY_ID] != null) callHomeIntent.putExtra(
            Constant.ATTR_LOCALITY_ID,
            bundle[Constant.ATTR_LOCALITY_ID].toString()
        )
        if (bundle[Constant.ATTR_MIN_PRICE] != null) callHomeIntent.putExtra(
            Constant.ATTR_MIN_PRICE,
            bundle[Constant.ATTR_MIN_PRICE].toString()
        )
        if (bundle[Constant.ATTR_MAX_PRICE] != null) callHomeIntent.putExtra(
            Constant.ATTR_MAX_PRICE,
            bundle[Constant.ATTR_MAX_PRICE].toString()
        )
        if (bundle[Constant.ATTR_MIN_SIZE] != null) callHomeIntent.putExtra(
            Constant.ATTR_MIN_SIZE,
            bundle[Constant.ATTR_MIN_SIZE].toString()
        )
        if (bundle[Constant.ATTR_MAX_SIZE] != null) callHomeIntent.putExtra(
            Constant.ATTR_MAX_SIZE,
            bundle[Constant.ATTR_MAX_SIZE].toString()
        )
        if (bundle[Constant.ATTR_SORT_BY] != null) callHomeIntent.putExtra(
            Constant.ATTR_SORT_BY,
            bundle[Constant.ATTR_SORT_BY].toString()
        )
    }
    // On page 4 the tab index is copied as a String extra, from the JSON first and then from the
    // Bundle.
    if (pageNumber == 4 && jsonObject != null && jsonObject.has(Constant.SCREEN_TAB_INDEX)) callHomeIntent.putExtra(
        Constant.SCREEN_TAB_INDEX,
        jsonObject[Constant.SCREEN_TAB_INDEX].toString()
    )
    if (pageNumber == 4 && bundle != null && bundle[Constant.SCREEN_TAB_INDEX] != null) callHomeIntent.putExtra(
        Constant.SCREEN_TAB_INDEX,
        bundle[Constant.SCREEN_TAB_INDEX].toString()
    )
    // One start for every caller. Because of CLEAR_TASK with NEW_TASK, the app's existing screens
    // are removed and HomeActivity becomes the root.
    context.startActivity(callHomeIntent)
}
