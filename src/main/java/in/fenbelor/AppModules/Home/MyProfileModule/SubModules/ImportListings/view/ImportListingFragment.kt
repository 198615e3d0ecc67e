/*
 * Shows a screen where the user picks one of two import-consent options, submits the choice and
 * then sees a confirmation dialog. setupView fills the heading, options and terms from the stored
 * user data and wires up the radio group and submit button. Submitting logs an event and calls
 * viewModel.callImportListings. Two observers, registered in onActivityCreated, react to the view
 * model: showProgress toggles the progress bar, and importResponse writes the result into the
 * stored profile and opens the dialog, which is kept in mAlertDialog so that view teardown can
 * close it.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportFromResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.TestimonialModule.viewmodel.ImportListingViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ImportListingLayoutBinding

import javax.inject.Inject

class ImportListingFragment @Inject constructor() : Fragment() {
    @Inject
    lateinit var viewModel: ImportListingViewModel
    @Inject
    lateinit var myProfileViewModel: MyProfileViewModel
    /**
     * Assigned in onCreateView and read by setupView, so it is only usable once the view has been
     * inflated.
     */
    lateinit var binding: ImportListingLayoutBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Kept in a field so the dialog can be dismissed when the view is destroyed, or when the
     * view is rebuilt.
     */
    private var mAlertDialog: AlertDialog? = null

    /**
     * Defaults to false and stays false when the fragment has no arguments or no "forAgent" key,
     * since Bundle.getBoolean returns false for a missing key.
     */
    private var isForAgent = false

    @Inject
    lateinit var appUtils: AppUtils

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields, including mAlertDialog, across configuration
        // changes while its view is destroyed and rebuilt.
        retainInstance = true
        // Both view models are fetched through the factory, scoped to this fragment, and these
        // instances replace the ones set by field injection.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ImportListingViewModel::class.java]
        myProfileViewModel = ViewModelProviders
            .of(this, viewModelFactory)[MyProfileViewModel::class.java]
        // Adds a BaseLifecycleAwareObserver wrapping viewModel to this fragment's lifecycle.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        Log.d("on create called", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        Log.d("on createView called", "")
        binding = DataBindingUtil.inflate(inflater, R.layout.import_listing_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("on view created called", "")
        if (arguments != null) {
            isForAgent = requireArguments().getBoolean("forAgent")
        }

        // With a retained instance, a dialog from the previous view would otherwise still be open.
        // Dismissing it avoids leaving it on a window that no longer exists.
        mAlertDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        // Runs after the view exists, because setupView uses requireView(), which throws before
        // onCreateView has returned a view.
        initialise()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("on activity created cal", "")

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, and a
        // rebuilt view registers fresh ones.
        listenToImportResponse()
        listenToResponse()
    }

    override fun onDestroyView() {
        // Nulling the field after dismissing means the check in onViewCreated finds nothing after
        // a normal teardown.
        mAlertDialog?.dismiss()
        mAlertDialog = null
        super.onDestroyView()
    }

    fun initialise() {
        // The user data read from appUtils is passed straight to setupView.
        appUtils.readUserData().let(::setupView)
    }

    private fun listenToImportResponse() {
        viewModel.importResponse.observe(viewLifecycleOwner, Observer {

            // Copies the response's data into the user data's importFrom, serialises
            // readUserData() with Gson under KEY_AGENT_PROFILE, and then opens the confirmation
            // dialog built from datacontent.
            appUtils.readUserData().importFrom = it.data
            appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(appUtils.readUserData()))
            showImportListingPopup(it.datacontent)
        })
    }

    private fun listenToResponse() {
        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.importProgress).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.importProgress).visibility =
                    View.GONE
            }
        })
    }

    /**
     * Binds the consent texts and the initial selection, then connects the radio group and the
     * submit button through the shared local selectedOption.
     */
    fun setupView(it: VerifyOtpAndRegistrationResponse) {
        // Captured by both listeners below; it starts at 0 whatever option is pre-checked and
        // changes only when the user changes the radio selection.
        var selectedOption = 0
        // Html.fromHtml turns the HTML string resource into styled text before it is set.
        binding.root.findViewById<TextView>(R.id.importTermsTextView)
            .setText(Html.fromHtml(requireContext().resources.getString(R.string.importTermsConditions)), TextView.BufferType.SPANNABLE)

        binding.root.findViewById<AppCompatTextView>(R.id.heading)
            .setText(it.importConsent?.heading)

        binding.root.findViewById<AppCompatRadioButton>(R.id.option1)
            .setText(it.importConsent?.option1)
        binding.root.findViewById<AppCompatRadioButton>(R.id.option2)
            .setText(it.importConsent?.option2)

        // A missing importConsent is treated like any selected value other than 1, so option2 is
        // pre-checked.
        if (it.importConsent != null && it.importConsent!!.selected == 1) {
            binding.root.findViewById<AppCompatRadioButton>(R.id.option1).isChecked = true
            binding.root.findViewById<AppCompatRadioButton>(R.id.option2).isChecked = false
        }
        else {
            binding.root.findViewById<AppCompatRadioButton>(R.id.option2).isChecked = true
            binding.root.findViewById<AppCompatRadioButton>(R.id.option1).isChecked = false
        }


        // Registered after the pre-check above, so the programmatic check does not fire it. For
        // example, with selected = 1 and the user tapping option2, this callback sets
        // selectedOption to 0 and enables the button.
        requireView().findViewById<RadioGroup>(R.id.importRadioGrp).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {

                requireView().findViewById<Button>(R.id.btnImportListings).isEnabled = true
                requireView().findViewById<Button>(R.id.btnImportListings).isClickable = true
                when (id) {
                    R.id.option1 -> selectedOption = 1
                    R.id.option2 -> selectedOption = 0
                }
            }
        })

        // The button stays disabled until the user changes the radio selection at least once.
        requireView().findViewById<Button>(R.id.btnImportListings).isEnabled = false
        requireView().findViewById<Button>(R.id.btnImportListings).isClickable = false
        requireView().findViewById<Button>(R.id.btnImportListings).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {

                val payLoad = PayloadBuilder()
                // The chosen option is sent as a string attribute, for example "1" for option1,
                // under PLATFORM_ID.
                payLoad.putAttrString(Constant.PLATFORM_ID, selectedOption.toString())
                trackEventWithPayLoad(null, Constant.IMPORT_LISTING_SUBMITTED, payLoad)

                viewModel.callImportListings(selectedOption)
            }
        })
    }

    private fun addViewInEmptyContainer() {
        val view = layoutInflater.inflate(
            R.layout.no_rating_review,
            requireView().findViewById<LinearLayout>(R.id.emptyReviewLayout),
            false
        )
        requireView().findViewById<LinearLayout>(R.id.emptyReviewLayout).addView(view)

        if (isForAgent) {
            // its for agent
            view.findViewById<TextView>(R.id.emptyRatingTitle).text =
                "Uh oh! Nothing here."
            view.findViewById<TextView>(R.id.emptyRatingMessage).text =
                "No Reviews to show here"
        } else {
            view.findViewById<TextView>(R.id.emptyRatingTitle).text =
                "Oops! No Reviews to show here"
            view.findViewById<TextView>(R.id.emptyRatingMessage).text =
                "Share your public profile with others to get good reviews because Good Reviews = More Leads"
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog whose message depends on data.selected, and
     * sizes its window to part of the activity's visible width.
     */
    private fun showImportListingPopup(data: UpdateImportFromResponse.Datacontent) {
        Log.d("popup called", "")

        val mDialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.import_listing_confirmation, null)

        val mBuilder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogWithRound)
            .setView(mDialogView)
        // With cancel turned off, back presses and outside touches do not close the dialog; the
        // importDone button does.
        mBuilder.setCancelable(false)
        mAlertDialog = mBuilder.show()


        // Only selected == 1 adds the follow-up call sentence; every other value gets the short
        // message.
        if (data.selected == 1) {
            // These lookups run after show(), once the dialog's content view is installed; the ?.
            // calls skip the step if a view is not found.
            mAlertDialog?.findViewById<TextView>(R.id.confirmationMessage)?.text = "Thank you, preference updated. Our team members will call you to help in the process."
        }
        else {
            mAlertDialog?.findViewById<TextView>(R.id.confirmationMessage)?.text = "Thank you, preference updated."
        }

        mAlertDialog?.findViewById<Button>(R.id.importDone)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mAlertDialog?.dismiss()
                // Switches the profile pager to its first page; a non-MyProfileActivity host, a
                // null profile view or any other exception is caught and ignored, so the dismissal
                // above still takes effect.
                try {
                    (requireActivity() as MyProfileActivity)
                        .profilefragment
                        .view!!
                        .findViewById<ViewPager>(R.id.myProfileViewPager)
                        .setCurrentItem(0)
                } catch (e: Exception) {}
            }
        })

        val displayRectangle = Rect()
        val window: Window? = activity?.window
        window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)

        val layoutParams = WindowManager.LayoutParams()
        // copyFrom keeps the dialog's other window attributes, and only the width is overridden.
        layoutParams.copyFrom(mAlertDialog?.window?.attributes)
        // For example, a visible frame 1080 px wide gives a dialog width of 864 px.
        layoutParams.width = (displayRectangle.width() * 0.8f).toInt()
        mAlertDialog?.window?.attributes = layoutParams
    }
}
