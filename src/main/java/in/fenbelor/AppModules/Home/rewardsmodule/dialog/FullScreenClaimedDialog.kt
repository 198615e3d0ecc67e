/*
 * Shows the result of a reward claim in a dialog: the points earned from a "response" argument
 * and, when an "item" argument is present, a lead card with call, WhatsApp and open-CRM actions.
 * onAttach injects fields first, and onCreate replaces the injected view models with
 * activity-scoped ones and picks full-screen styling. onCreateDialog chooses the dialog type,
 * onCreateView inflates the binding, onViewCreated fills the views and wires the listeners, and
 * onStart stretches the window. The mobileNumber field carries the number from a call click to
 * onRequestPermissionsResult when the call permission has to be requested first.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.launchCallIntent
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.databinding.ActivityRedeemedScreenBinding

import javax.inject.Inject

/**
 * Behaviour is driven by the argument keys "fullScreen", "notAlertDialog", "response" and "item",
 * so callers must set them on the Bundle before showing it.
 */
class FullScreenClaimedDialog @Inject constructor() : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated relies on it already being set.
     */
    lateinit var binding: ActivityRedeemedScreenBinding

    @Inject
    lateinit var  leadViewModel : LeadViewModel
    @Inject
    lateinit var  appUtils : AppUtils

    @Inject
    lateinit var  viewModel : SharedViewModel
    /**
     * Empty until the call button is clicked; it is kept so that a permission result arriving
     * later can still dial the number.
     */
    private var mobileNumber = ""
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields, including viewModelFactory,
        // are ready when onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing key reads as false, so the AlertDialog branch is the default; only an explicit
        // true lets the base dialog host the inflated layout.
        if (arguments?.getBoolean("notAlertDialog") == true) {
            return super.onCreateDialog(savedInstanceState)
        } else {
            val builder = activity?.baseContext?.let { AlertDialog.Builder(it) }
            if (builder != null) {
                builder.setTitle("Alert Dialog")
                builder.setMessage("Hello! I am Alert Dialog")
                // Both buttons only dismiss the fragment.
                builder.setPositiveButton("Cool") { dialog, which -> dismiss() }
                builder.setNegativeButton("Cancel") { dialog, which -> dismiss() }
            }
            return builder!!.create()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_redeemed_screen, container, false)
        return binding.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // Any exception while reading arguments or binding views is printed and ends this block
         // early, but the two button listeners below are still set.
         if (arguments!=null) {
             try {
                 val data = arguments?.getParcelable<GamificationResponse>("response")
                 if (data != null) {
                     requireView().findViewById<TextView>(R.id.tvAvailablePoints).text= data.availablePoint
                     requireView().findViewById<TextView>(R.id.redeemPoints).text = "+" + data.redeemPoint
                     // The comparison is exact and case-sensitive, so "lead" would hide
                     // btnMyLeads.
                     if (data.refType.equals("Lead")) {
                         requireView().findViewById<AppCompatButton>(R.id.btnMyLeads).visibility =
                             View.VISIBLE
                     } else {
                         requireView().findViewById<AppCompatButton>(R.id.btnMyLeads).visibility =
                             View.GONE
                     }
                     requireView().findViewById<TextView>(R.id.claimedMessage).text = data.message
                 }
                 // Read independently of "response", so either, both or neither may fill the
                 // screen.
                 val lead= arguments?.getParcelable<UserRedeemListResponse.RedeemDetail>("item")
                 if (lead != null) {
                     binding.leadData = lead
                     // Read once here and captured by the WhatsApp listener for the sender's name.
                     val user =  appUtils.readUserData().userData
                     leadViewModel.userData = appUtils.readUserData()
                     Log.d("item",lead.toString())
                     requireView().findViewById<Group>(R.id.group).visibility=View.VISIBLE
                     Log.d("totalPrice",lead.totalPrice.toString())
                     val letter = binding.root.findViewById<CircularContactView>(R.id.leadImage)
                     // Takes the first character of a non-blank client name, so "abc" gives "a"; a
                     // null or blank name gives an empty initial.
                     val name_ = lead.clientName.takeIf {!it.isNullOrBlank()}?.let { it[0].toString() }?:""
                     // Blank parts are skipped. For example, city "Pune" with country "India"
                     // gives "Pune, India", while a blank city with country "India" gives
                     // "India".
                     var leadLocation =""
                     if(!lead.city.isBlank()) leadLocation+=lead.city
                     if(!lead.country.isBlank()) leadLocation+= if (leadLocation.isEmpty()) lead.country else ", ${lead.country}"

                     // The avatar colour is picked at random each time the view is bound.
                     letter.setTextAndBackgroundColor(name_, ContextCompat.getColor(requireContext(), getRandom(getRandomColor())))
                     binding.root.findViewById<TextView>(R.id.leadLocationText).text= leadLocation
                     binding.root.findViewById<LinearLayout>(R.id.callBtn).setOnClickListener {
                         trackEvent(Constant.CLAIM_SUCCESS_LEAD_CALL_CLICKED)
                         // The interaction is reported before the permission check, so it is sent
                         // even when the user then denies the call permission; refId must hold a
                         // number or toInt throws.
                         if(lead.refId.isNotEmpty()) leadViewModel.callCRMLeadInteraction(lead.refId.toInt(),2){}
                         mobileNumber = lead.mobileNumber
                         // With the permission granted it dials at once; otherwise the request
                         // below is answered in onRequestPermissionsResult, which dials the stored
                         // mobileNumber.
                         if (PermissionHelper.hasSelfPermission(
                                 activity,
                                 Manifest.permission.CALL_PHONE
                             )
                         ) {
                             lead.mobileNumber.launchCallIntent(requireContext())
                         } else {
                             // Requested through the fragment so the result comes back to this
                             // fragment with code 100.
                             this.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 100)
                         }
                     }
                     binding.root.findViewById<LinearLayout>(R.id.whatsappBtn).setOnClickListener{
                          trackEvent(Constant.CLAIM_SUCCESS_LEAD_WHATSAPP_CLICKED)
                         if(lead.refId.isNotEmpty()) leadViewModel.callCRMLeadInteraction(lead.refId.toInt(),103){}
                         // The greeting "Hi <clientName>, " is prefixed to the formatted string,
                         // and a generic phrase replaces the property title when it is empty.
                         if (lead.propertyTitle.isNotEmpty()) {
                             requireActivity().sendTextOnWhatsapp(
                                 lead.mobileNumber,
                                 "Hi ${lead.clientName}, " + activity?.getString(
                                     R.string.leadWhatsappText,
                                     lead.propertyTitle,
                                     user?.userName
                                 )
                             )
                         } else {
                             requireActivity().sendTextOnWhatsapp(
                                 lead.mobileNumber,
                                 "Hi ${lead.clientName}, " + activity?.getString(
                                     R.string.leadWhatsappText,
                                     "property based on your Brightnest Homes query",
                                     user?.userName
                                 )
                             )
                         }
                     }
                     // Same flow as btnMyLeads but without the tracking event: close the dialog,
                     // open CRMHomeActivity, finish the host activity and slide.
                     binding.root.findViewById<CardView>(R.id.cardStackItem).setOnClickListener {
                         if (dialog?.isShowing == true) dialog?.dismiss()
                         val intent =  Intent(activity, CRMHomeActivity::class.java)
                         activity?.startActivity(intent)
                         activity?.finish()
                         // Called right after startActivity and finish so that the slide animation
                         // applies to this switch.
                         activity?.overridePendingTransition( R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
                     }
                 }
             } catch (e: Exception) {
                 e.printStackTrace()
             }
         }
         // Wired outside the arguments check, so it works even when no arguments were passed.
         requireView().findViewById<AppCompatButton>(R.id.btnClaimMore).setOnClickListener {
             trackEvent(Constant.CLAIM_SUCCESS_CLAIM_MORE_CLICKED)
             dismiss()
         }
         requireView().findViewById<AppCompatButton>(R.id.btnMyLeads).setOnClickListener {
             trackEvent(Constant.CLAIM_SUCCESS_MY_LEAD_CLICKED)
             if (dialog?.isShowing == true) dialog?.dismiss()
             val intent =  Intent(activity, CRMHomeActivity::class.java)
             activity?.startActivity(intent)
             activity?.finish()
             activity?.overridePendingTransition( R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
         }
    }

    companion object {
        /**
         * Returns an instance with no arguments, so onCreate keeps the default style and
         * onCreateDialog takes the AlertDialog branch.
         */
        @JvmStatic
        fun newInstance(): FullScreenClaimedDialog {
            return FullScreenClaimedDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Both dimensions are MATCH_PARENT; this is done in onStart because the window exists
            // and is about to be shown by then.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled. Grant state is re-checked with hasSelfPermissions
        // rather than read from grantResults.
        if (requestCode == 100){
            if (PermissionHelper.hasSelfPermissions(activity,permissions)){
                mobileNumber.launchCallIntent(requireContext())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity gives this dialog the same view model instances as the host
        // activity and its other fragments.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[SharedViewModel::class.java]
        leadViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[LeadViewModel::class.java]
        // With arguments present but no "fullScreen" key, getBoolean returns false, so the style
        // stays unchanged.
        val isFullScreen =
            if (arguments != null) requireNotNull(arguments?.getBoolean("fullScreen")) else false
        if (isFullScreen) setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog whenever its view is torn down while still showing.
        if (dialog?.isShowing == true)
        dialog?.dismiss()

    }

    override fun onPause() {
        // Adds nothing beyond the superclass behaviour.
        super.onPause()

    }

}
