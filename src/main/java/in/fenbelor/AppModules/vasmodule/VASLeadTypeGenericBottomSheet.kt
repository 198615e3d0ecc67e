/*
 * Shows a list of question and answer values in a bottom sheet, either as stacked "how it works"
 * rows or as an FAQ list, depending on an integer type. newInstance packs the list and the type
 * into the fragment arguments. onCreateDialog reads them back through setUpData before it picks
 * which view to build. The sheet is stretched to the window height when shown and cannot be
 * dragged. The back key hides it, and a state callback turns that hidden state into a dismiss.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.adapters.Faq
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.model.FaqResponseModel
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedQuestionAnswerResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.LayoutVasLeadTypeBottomsheetBinding

import javax.inject.Inject

class VASLeadTypeGenericBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "VASLeadTypeGenericBottomSheet"
        /**
         * Bundle key under which newInstance stores the value list and setUpData reads it back.
         */
        private const val SEARCH_TYPE = "furnitureDetails"
        /**
         * Bundle key for the integer type: 0 selects the how-it-works rows, and any other value
         * selects the FAQ list.
         */
        private const val SECOND_ARG = "loginUserTId"

        // newInstance constructor for creating fragment with arguments
        fun newInstance(
            data: ArrayList<GetValueAddedQuestionAnswerResponse.ValueAddedQuestionAnswer.Value>,
            type: Int
        ): VASLeadTypeGenericBottomSheet {
            val fragment = VASLeadTypeGenericBottomSheet()
            val args = Bundle()
            // setUpData casts this entry back to the same ArrayList type, so the stored value must
            // stay an ArrayList of Value.
            args.putSerializable(SEARCH_TYPE, data)
            args.putInt(SECOND_ARG, type)
            fragment.arguments = args
            return fragment
        }
    }


    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (Int, GetValueAddedQuestionAnswerResponse.ValueAddedQuestionAnswer) -> Unit

    /**
     * Kept as a field so the back-key handler in onResume can hide the sheet; it stays null until
     * onCreateDialog has run.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null


    /**
     * Nulled in onDestroyView, which is why every use goes through a safe call.
     */
    private var bi: LayoutVasLeadTypeBottomsheetBinding? = null

    private var list = ArrayList<GetValueAddedQuestionAnswerResponse.ValueAddedQuestionAnswer.Value>()

    private var type = 0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Outside taps do not close the sheet, so it closes only through the cross, the back key,
        // or the hidden state.
        dialog.setCanceledOnTouchOutside(false)
        // The design_bottom_sheet container is looked up on show, once the dialog has built its
        // window.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        val view = View.inflate(context, R.layout.layout_vas_lead_type_bottomsheet, null)
        bi = DataBindingUtil.bind(view)
        dialog.setContentView(view)
        // Must run before the type check, or type keeps its default 0 and the list stays empty.
        setUpData()

        if (type == 0) {
            bi?.heading?.text = "How it’s work?"
            setUpHowItWorksView()
        } else {
            bi?.heading?.text = "FAQ?"
            setUpFAQView()
        }


        // After setContentView the inflated view sits inside the sheet container, and the
        // behaviour is attached to that container.
        val bottomSheetInternal = view.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
        bottomSheetBehavior?.setDraggable(false)
        // A peek height of 0 leaves no collapsed strip visible.
        bottomSheetBehavior?.peekHeight = 0

        // Hides bottom sheet
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Ends the fragment whenever the sheet reaches the hidden state, including
                    // when the back key sets that state.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        bi?.crossImage?.setOnClickListener(View.OnClickListener { dismiss() })
        initObserver()
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Back is consumed on both key down and key up, so the dialog's own cancel never runs.
        // Only the down event hides the sheet, and that hide leads to dismiss through the
        // callback. All other keys pass through.
        dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
                return@OnKeyListener true
            } else {
                return@OnKeyListener false
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.MaterialBottomSheetDialogTheme
    }

    private fun setUpHowItWorksView() {
        if (list.isNotEmpty()) {
            list.forEach {
                val inflater =
                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Passing the container gives the row its layout params, while attachToRoot false
                // leaves adding it to the addView call below.
                val view: View = inflater.inflate(
                    R.layout.layout_how_work_item,
                    bi?.howItWorksRV,
                    false
                )
                val heading = view.findViewById<TextView>(R.id.heading)
                heading?.text = it.question

                val subHeading = view.findViewById<TextView>(R.id.subHeading)
                subHeading?.text = it.answer
                bi?.howItWorksRV?.addView(view)
            }
        }
    }


    lateinit var faqAdapter: Faq
    private fun setUpFAQView() {
        if (list.isNotEmpty()) {
            val faqList: MutableList<FaqResponseModel.Record> = mutableListOf()
            list.forEach {
                // Each value maps to one Record of questionId, question and answer; for example, 3
                // values give 3 FAQ rows.
                faqList.add(FaqResponseModel.Record(it.questionId, it.question, it.answer))
            }
            faqAdapter = Faq(faqList)
            bi?.faqRV?.apply {
                this.adapter = faqAdapter
                layoutManager = LinearLayoutManager(context)
            }

        }
    }

    /**
     * Sets the sheet container's height to the full window height in pixels, then forces the
     * expanded state so the sheet opens fully.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        run {
            val tv = TypedValue()
            context?.theme?.resolveAttribute(
                android.R.attr.actionBarSize,
                tv,
                true
            )
            val toolbar: Int =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads heightPixels from the host activity's default display. If context is null the metrics
     * are never filled, so the value stays at its default of 0.
     */
    private val windowHeight: Int
        get() {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            return displayMetrics.heightPixels
        }

    private fun setUpData() {
        // Reset first, so a missing list argument leaves an empty list and neither view builder
        // adds any rows.
        list = ArrayList()
        // get our necessary arguments
        if (arguments != null && requireArguments().containsKey(SEARCH_TYPE)) {
            val eventDetails = requireArguments().getSerializable(SEARCH_TYPE)
            list =
                eventDetails as ArrayList<GetValueAddedQuestionAnswerResponse.ValueAddedQuestionAnswer.Value>
        }

        // Without this key, type keeps its current value, which is 0 on a fresh fragment.
        if (arguments != null && requireArguments().containsKey(SECOND_ARG)) {
            type = requireArguments().getInt(SECOND_ARG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so no views are held past this point.
        bi = null
    }

    private fun initObserver() {

    }
}
