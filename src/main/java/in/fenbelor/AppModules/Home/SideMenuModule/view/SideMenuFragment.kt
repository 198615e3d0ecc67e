/*
 * Renders the home drawer's side menu: it fills the profile header from stored user data, decides
 * which entries are visible, and turns each tapped entry into an analytics event plus a home pager
 * change, a new activity, a web page or a dialog. HomeViewModel and SideMenuViewModel are fetched
 * with the host activity as scope, so pager changes, the progress flag and the banner response are
 * shared with the activity and its other fragments. Injection runs in onAttach, activity-scoped
 * view models replace the injected ones in onCreate, and listeners, view data and the banner
 * observer are set up in onViewCreated. Logout registers its observers before calling the API, and
 * a response with status 1 clears preferences and returns to the login screen.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.imageview.ShapeableImageView
import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.COLiving.view.CoLivingActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view.FAQActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.KycActivity
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.MyCommission.view.MyCommissionActivity
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.loadImageIntoShapeableImageViewPlaceHolderUser
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.redirectPremiumBasedStatus
import `in`.fenbelor.Base.sendEmail
import `in`.fenbelor.Base.openWebBrowser
import `in`.fenbelor.Base.showDialogForNotHavingDocuments
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback

import javax.inject.Inject

/**
 * Handles clicks for every registered menu view itself, so a single onClick dispatches on the view
 * id.
 */
class SideMenuFragment @Inject constructor() : Fragment(), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var model: SideMenuViewModel

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Sent as the PAGE attribute with every addEvent call; it stays empty until pageName() is
     * called.
     */
    var pageName: String = ""
    /**
     * Starts as "0" and is overwritten by each bannerApiResponse value; navigateToHelpActivity
     * forwards it as the "rmCodeFlag" extra.
     */
    var rmFieldVisibilityFlag = "0"
    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the lateinit fields, above all
        // viewModelFactory, are set before onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so pageName and
        // rmFieldVisibilityFlag survive a rotation.
        retainInstance = true
        // Both view models come from the activity's store, so the instances injected into the
        // fields are replaced by the ones the host activity and sibling fragments share.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        model = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SideMenuViewModel::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            `in`.fenbelor.R.layout.fragment_side_menu, container, false


        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only views registered here reach onClick; a menu entry missing from this list never
        // triggers its when branch.
        requireView().findViewById<LinearLayout>(R.id.homeSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.leadsSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.viewListingsSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.listingsSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.addListingSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.shortListedSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.myListingSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.myLeadSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.myCommissionSM).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sideMenuProfileContainer).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.logoutSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.tandcSM).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.infoSM).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.facebookIcon).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.instagramIcon).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.twitterIcon).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.addRequirementSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.faqSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rateSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.aboutUsSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.topRealtorSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.helpSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.appInvitesSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.appTourSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.kycSM)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.smUpdateAvailable)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.unlockSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.pgSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.redeemSM)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.escrowSM)
            .setOnClickListener(this)

        // Both steps need the inflated view: the first writes into it, and the banner observer is
        // bound to viewLifecycleOwner, which exists only after onCreateView.
        allViewRelatedWork()
        listenToBannerApiResponse()
    }

    /**
     * Stored user data must carry a profile picture and a non-null KYC flag, because the !!
     * operators throw otherwise; the KYC entry is shown only when enableKYC is true.
     */
    fun allViewRelatedWork() {
        val userData = appUtils.readUserData()
        requireView().findViewById<ShapeableImageView>(R.id.userSideMenuPic)
            .loadImageIntoShapeableImageViewPlaceHolderUser(
                userData.userData?.profilePicture!!
            )

        requireView().findViewById<TextView>(R.id.smUserName).text =
            userData.userData?.userName.titleCasing(null)
        // The extension receives the country code and mobile number separately and writes the
        // result into the phone text view.
        requireView().findViewById<TextView>(R.id.smUserPhone)
            .getEncryptedNumber(userData.userData?.countryCode, userData.userData?.mobileNo)

        requireView().findViewById<TextView>(R.id.txtVersion).text = "3.55"
        //enable kyc flag when want to show Kyc details or not.
        if (userData.userData?.enableKYC!!) {
            requireView().findViewById<LinearLayout>(R.id.kycSM)
                .visibility = View.VISIBLE
        } else
            requireView().findViewById<LinearLayout>(R.id.kycSM)
                .visibility = View.GONE
        // Premium visibility is settled last, after the header fields are filled.
        changePremiumLogos()
    }

    /**
     * Crown and unlock entry follow different rules: the crown shows for a null, empty or exactly
     * "3" status, while the unlock entry is hidden for a trimmed "3" or "0" and otherwise shown
     * only to admins. Example: " 3 " hides the crown, since the untrimmed value is not "3", and
     * also hides unlock; "1" for an admin hides the crown and shows unlock; null for a non-admin
     * shows the crown and leaves unlock as the layout set it.
     */
    fun changePremiumLogos() {

        // requireView throws IllegalStateException once the view is gone; both catches only print
        // the trace, so the method then leaves the views as they were.
        try {
            val premiumStatus = appUtils.readUserData().userData?.premiumStatus
            if (premiumStatus.isNullOrEmpty() || premiumStatus == "3") {
                requireView().findViewById<ImageView>(R.id.premiumCrown).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.premiumCrown).visibility =
                    View.GONE
            }

            if (!premiumStatus.isNullOrEmpty()) {
                if (premiumStatus.trim() == "3") {
                    requireView().findViewById<LinearLayout>(R.id.unlockSM).visibility =
                        View.GONE
                    // The early return skips the admin check, so an admin with status "3" or "0"
                    // never sees the unlock entry.
                    return
                }
                if (premiumStatus.trim() == "0") {
                    requireView().findViewById<LinearLayout>(R.id.unlockSM).visibility =
                        View.GONE
                    return
                }
            }
            // For non-admins no visibility is set here, so unlockSM keeps its layout default or an
            // earlier value.
            if (appUtils.isAdmin()) requireView().findViewById<LinearLayout>(R.id.unlockSM).visibility =
                View.VISIBLE
        }
        catch (ise:java.lang.IllegalStateException)
        {
            ise.printStackTrace()
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


    override fun onClick(p0: View?) {
        // The drawer closes on every click before dispatch, even for ids with no branch below; the
        // host activity must contain homeDrawerLayout.
        requireActivity().findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(GravityCompat.START,true)

        // A null view matches no branch, so only the drawer closes.
        when (p0?.id) {
            R.id.homeSM -> {
                addEvent(Constant.MENU_HOME)
                // changeHomeViewPager takes two ints; the pairs used in this class are (0,0),
                // (1,0), (1,1), (2,0) and (4,0), and the entries sharing a pair lead to the same
                // place.
                viewModel.changeHomeViewPager(0, 0)

            }

            R.id.leadsSM -> {
                addEvent(Constant.MENU_SUBMITTED_LEADS)
                createIntentAndNavigate()


            }
            R.id.listingsSM -> {
                addEvent(Constant.MENU_ALL_LISTINGS)
                viewModel.changeHomeViewPager(1, 0)

            }
            R.id.myLeadSM -> {
                addEvent(Constant.MENU_SUBMITTED_LEADS)
                createIntentAndNavigate()

            }
            R.id.viewListingsSM -> {
                addEvent(Constant.MENU_ALL_LISTINGS)
                viewModel.changeHomeViewPager(1, 0)

            }
            R.id.shortListedSM -> {
                addEvent(Constant.MENU_SHORTLIST)
                navigateToShortListActivity()
            }
            R.id.myListingSM -> {
                addEvent(Constant.MENU_MY_LISTINGS)
                viewModel.changeHomeViewPager(1, 1)

            }

            // Both ids share one branch, and the id check inside picks the event name and the
            // target screen.
            R.id.addListingSM, R.id.addRequirementSM -> {
                if (p0?.id == R.id.addRequirementSM) {
                    addEvent(Constant.MENU_ADD_REQUIREMENT)
                    navigateToAddRequirement()
                } else {
                    addEvent(Constant.MENU_ADD_LISTING)
                    navigateToAddListing()
                }
            }

            R.id.faqSM -> {
                addEvent(Constant.MENU_FAQs)
                createFaqIntentandNavigate()
            }

            R.id.myCommissionSM -> {
                addEvent(Constant.MENU_COMMISSION)
                createCommissonIntentAndNavigate()
            }
            // Tapping the profile header changes the pager without logging an event.
            R.id.sideMenuProfileContainer -> {
                viewModel.changeHomeViewPager(4, 0)
            }
            R.id.logoutSM -> {
                // No addEvent here; logout records its own event without the page attribute.
                logout()
            }
            R.id.tandcSM -> {
                addEvent(Constant.MENU_TERM_OF_SERVICE)
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.TANDC_URL)
            }
            R.id.aboutUsSM -> {
                addEvent(Constant.MENU_ABOUT_US)
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.ABTUS_URL)

            }
            R.id.rateSM -> {
                addEvent(Constant.MENU_RATE_US)
                showRatingDialog()

            }
            R.id.facebookIcon -> {
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.FACEBOOK_PAGE)
            }
            R.id.instagramIcon -> {
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.INSTAGRAM_PAGE)
            }
            R.id.twitterIcon -> {
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.TWITTER_PAGE)
            }

            R.id.topRealtorSM -> {
                addEvent(Constant.MENU_REALTORS)
                viewModel.changeHomeViewPager(2, 0)

            }

            R.id.helpSM -> {
                addEvent(Constant.MENU_SUPPORT)
                navigateToHelpActivity()
            }
            R.id.appInvitesSM -> {
                addEvent(Constant.MENU_SEND_INVITE)
                navigateToInviteScreen()
            }
            R.id.appTourSM -> {
                addEvent(Constant.MENU_APP_TOUR)

                openWebBrowser(requireActivity() as AppCompatActivity, Constant.APPTOUR)
            }
            R.id.kycSM -> {
                navigateToKycScreen()
            }

            R.id.smUpdateAvailable -> {
                redirectToPlaystore()

            }
            R.id.unlockSM -> {
                // Tracked by its own event name, without the PAGE payload that addEvent adds.
                trackEvent("PREMIUM_BANNER_SIDE_MENU")
                navigateToUnlockPremium()

            }
            R.id.pgSM -> {
                navigateToCoLivingActivity()
            }
            R.id.redeemSM -> {

                val intent = Intent(context, MyCoinsActivity::class.java)
                // Asks MyCoinsActivity to open on tab index 1 instead of its default tab.
                intent.putExtra("tabIndex", 1)
                (this.requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)
            }

            R.id.infoSM -> {
                addEvent(Constant.MENU_ABOUT_US)
                openWebBrowser(requireActivity() as AppCompatActivity, Constant.ABTUS_URL)

            }
            R.id.escrowSM -> {
                val userData = appUtils.readUserData().userData
                // escrowffrrStatus must be non-null or !! throws; true shows the
                // already-registered dialog, and false opens the escrow intro screen.
                if (userData?.escrowffrrStatus!!) {
                    // Any dialog already tagged "escrowDialog" is removed in the same transaction,
                    // so only one copy is ever shown, and the back-stack entry lets Back dismiss
                    // it.
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    val prev: Fragment? =
                        requireActivity().supportFragmentManager.findFragmentByTag("escrowDialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    // Create and show the dialog.
                    val newFragment = EscrowAlreadyUserDialog.newInstance()
                    // The dialog reads the user name and the two display flags from these
                    // arguments.
                    val bundle = Bundle().apply {
                        putString("userName", userData?.userName)
                        putBoolean("notAlertDialog", true)
                        putBoolean("fullScreen", true)
                    }
                    newFragment.arguments = bundle
                    // show() adds the fragment under the tag the lookup above searches for and
                    // commits the transaction.
                    newFragment.show(ft, "escrowDialog")
                }
                else
                {
                    val intent=Intent(requireContext(),EscrowIntroActivity::class.java)
                    (requireActivity() as AppCompatActivity).navigateToNextActivity(intent,false)
                }

            }

        }
    }

    private fun navigateToKycScreen() {
        val intent = Intent(context, KycActivity::class.java)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)
    }

    /**
     * Wraps the event with the current pageName as its PAGE attribute before it is sent through
     * the activity.
     */
    private fun addEvent(eventName: String) {
        val payload = PayloadBuilder()
            .apply {
                putAttrString(Constant.PAGE, pageName)
            }

        trackEventWithPayLoad((requireActivity() as AppCompatActivity), 
            eventName,
            payload
        )
    }

    private fun navigateToInviteScreen() {
        val intent = Intent(context, SendInviteActivity::class.java)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)
    }

    private fun navigateToHelpActivity() {
        val intent = Intent(context, SupportActivity::class.java)
        // The support screen gets the latest banner flag, or "0" if no banner response has
        // arrived.
        intent.putExtra("rmCodeFlag", rmFieldVisibilityFlag)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)

    }

    private fun createFaqIntentandNavigate() {
        val intent = Intent(context, FAQActivity::class.java)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)

    }

    /**
     * Users outside India go to the Dubai listing form when isMainCPAndCanPostListing allows it,
     * and otherwise get a missing-documents dialog whose OK opens the personal details editor;
     * India users go straight to the standard form. Each start uses FLAG_ACTIVITY_CLEAR_TOP.
     */
    private fun navigateToAddListing() {
        if (!appUtils.isIndiaUser()) {
            if (appUtils.isMainCPAndCanPostListing()) {
                // context is null once the fragment is detached, and the let block then starts
                // nothing.
                context?.let {
                    val intent = Intent(it, ActivityDubaiAddListing::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    it.startActivity(intent)
                }
            } else
                showDialogForNotHavingDocuments(object : DialogCallback {
                    override fun onDialogOKClicked() {
                        context?.let {
                            val intent = Intent(it, EditPersonalDetailsActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            it.startActivity(intent)

                        }
                    }

                }, requireActivity() as AppCompatActivity)


        } else {
            context?.let {
                val intent = Intent(it, ActivityAddListing::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.startActivity(intent)
            }

        }
    }

    /**
     * A countryId of 8 opens the Dubai form; any other id, including a null user, opens the
     * standard form. Both receive the same REQUIREMENT_TYPE extra so the screen starts in
     * requirement mode.
     */
    private fun navigateToAddRequirement() {
        val userData = appUtils.readUserData().userData
        if (userData?.countryId == 8) {

            context?.let {
                val intent = Intent(
                    it,
                    ActivityDubaiAddListing::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT)
                it.startActivity(intent)
            }

        } else {

            context?.let {
                val intent = Intent(
                    it,
                    ActivityAddListing::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT)
                it.startActivity(intent)
            }


        }
    }

    /**
     * The stored premium status, possibly null, decides where redirectPremiumBasedStatus sends the
     * user.
     */
    private fun navigateToUnlockPremium() {
        val premiumStatus = appUtils.readUserData().userData?.premiumStatus
        redirectPremiumBasedStatus(premiumStatus, requireActivity() as AppCompatActivity)

    }


    /**
     * Observers are attached before the API call so its response cannot arrive unobserved, and the
     * progress flag is set after listenToLogoutVariable so the new observer shows the spinner.
     */
    private fun logout() {

        trackEvent((requireActivity() as AppCompatActivity), Constant.EVENT_LOG_OUT)
        listenToLogoutVariable()
        listenToLogoutResponse()
        viewModel.showProgressBar.value = true
        model.callLogoutApi(
            appUtils.readUserData().apiAccessCode
        )
    }

    /**
     * The observer follows the fragment's lifecycle, not the view's; any status other than 1 only
     * hides the progress bar and leaves the user signed in.
     */
    private fun listenToLogoutResponse() {
        // Each logout tap replaces the earlier observer bound to the fragment's lifecycle.
        model.logoutResponse.removeObservers(this)
        model.logoutResponse.observe(this, Observer<BaseResponse> {

            viewModel.showProgressBar.value = false

            when (it.status) {
                1 -> {
                    logoutUserFromApp()
                }
            }

        })
    }

    /**
     * Preferences and the analytics user are cleared before the host activity finishes, so the
     * login screen starts without stored credentials.
     */
    private fun logoutUserFromApp() {
        appUtils.clearPreferences()
        val intent = Intent(context, LoginActivity::class.java)
        MoEHelper.getInstance(requireContext()).logoutUser()
        requireActivity().finish()
        startActivity(intent)

    }

    /**
     * Earlier observers are removed first so repeated logouts don't stack them; the bar is changed
     * only while the host is a HomeActivity that is not finishing.
     */
    private fun listenToLogoutVariable() {
        viewModel.showProgressBar.removeObservers(this)
        viewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (requireActivity() is HomeActivity && !requireActivity().isFinishing)
                when (it) {
                    true -> {
                        requireActivity().findViewById<ProgressBar>(R.id.progressBarMasterData).visibility =
                            android.view.View.VISIBLE
                    }
                    false -> {
                        requireActivity().findViewById<ProgressBar>(R.id.progressBarMasterData).visibility =
                            android.view.View.GONE

                    }
                }
        })
    }

    /**
     * Bound to viewLifecycleOwner, so the observer ends with the view and a fresh one is added on
     * each onViewCreated.
     */
    private fun listenToBannerApiResponse() {
        viewModel.bannerApiResponse.observe(viewLifecycleOwner, Observer {
            rmFieldVisibilityFlag = it
        })
    }

    private fun createCommissonIntentAndNavigate() {
        val intent = Intent(context, MyCommissionActivity::class.java)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)

    }

    private fun createIntentAndNavigate() {
        val intent = Intent(context, SubmitLeadActivity::class.java)
        (requireActivity() as AppCompatActivity).navigateToNextActivity(intent, false)


    }


    /**
     * Builds a fresh untitled dialog with a transparent background on each call. Rate Now
     * dismisses it and opens the store without saving a preference, while Feedback and Never Ask
     * both set KEY_RATE_POPUP to true; Feedback then opens an email to the support address.
     */
    fun showRatingDialog() {
        val ratingDialog: Dialog = Dialog(requireContext())
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (ratingDialog.window != null) {
            ratingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val displayMetrics = requireActivity().resources.displayMetrics
        // The dialog takes 70% of the screen width: on a 1080 px wide screen that is 756 px.
        val width = (displayMetrics.widthPixels * 0.7).toInt()

        ratingDialog.setContentView(R.layout.rate_dialog)

        ratingDialog.findViewById<Button>(R.id.btnRateNow).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // The dismiss is skipped while the activity is finishing, but the store redirect
                // runs either way.
                if (!requireActivity().isFinishing)
                    ratingDialog.dismiss()
                redirectToPlaystore()
            }
        })
        ratingDialog.findViewById<Button>(R.id.btnFeedback).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                appUtils.storeBooleanInPref(Constant.KEY_RATE_POPUP, true)
                if (!requireActivity().isFinishing)
                    ratingDialog.dismiss()

                sendEmail(requireContext(), "", Constant.SUPPORT_EMAIL, "Feedback for Example app")


            }
        })
        ratingDialog.findViewById<AppCompatTextView>(R.id.neverAskButton).setOnClickListener {
            appUtils.storeBooleanInPref(Constant.KEY_RATE_POPUP, true)
            ratingDialog.dismiss()

        }

        // The size is applied after setContentView, so the content fills 70% of the width at its
        // natural height.
        ratingDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratingDialog.setCancelable(true)
        // Showing the dialog on a finishing activity is skipped, so the tap then has no visible
        // effect.
        if (!requireActivity().isFinishing)
            ratingDialog.show()

    }

    /**
     * Opens the app's store listing through the market URI scheme; the same path serves the update
     * banner and Rate Now.
     */
    private fun redirectToPlaystore() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=in.fenbelor"
                )
            )
        )

    }

    /**
     * Sets the page label that every later addEvent call attaches.
     */
    fun pageName(pageName: String) {
        this.pageName = pageName
    }

    /**
     * Starts the activity directly with FLAG_ACTIVITY_CLEAR_TOP instead of going through
     * navigateToNextActivity.
     */
    private fun navigateToShortListActivity() {
        val intent = Intent(
            requireContext(),
            ShortlistedPropActivity::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

    }
    /**
     * Opens the co-living screen the same way, with FLAG_ACTIVITY_CLEAR_TOP and a direct
     * startActivity call.
     */
    private fun navigateToCoLivingActivity() {
        val intent = Intent(
            requireContext(),
            CoLivingActivity::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

    }


}
