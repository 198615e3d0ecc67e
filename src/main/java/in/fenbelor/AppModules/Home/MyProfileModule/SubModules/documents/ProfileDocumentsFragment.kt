/*
 * Shows a profile screen's documents: three collapsible sections (RERA, trade license and VAT),
 * filled from the stored user data that AppUtils reads. onAttach injects the dependencies,
 * onCreateView inflates the data-binding layout, and onViewCreated loads the user data, wires the
 * click listeners and then calls setUpView. setUpView adds one tile per document file and drives
 * the RERA header through the same onClick toggle a tap would use. Before each header toggle, the
 * open section is collapsed. The edit button starts the edit screen with request code 801, and a
 * RESULT_OK for that code runs setUpView again.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.collapse
import `in`.fenbelor.Base.expand
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import `in`.fenbelor.databinding.ProfileDocumentsFragmentBinding

import javax.inject.Inject

/**
 * Acts as the click listener for the section headers, so every header tap arrives in onClick and
 * is routed by view id.
 */
class ProfileDocumentsFragment @Inject constructor() : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileDocumentsFragmentBinding: ProfileDocumentsFragmentBinding

    companion object {
        fun newInstance() = ProfileDocumentsFragment()
    }

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Assigned in onViewCreated before setUpView reads its file lists.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse.UserData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so appUtils and viewModelFactory are filled
        // before any lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the system attaches it
        // to the container.
        profileDocumentsFragmentBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.profile_documents_fragment,
                container,
                false
            )

        return profileDocumentsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userResponse = appUtils.readUserData()
        // The !! throws a NullPointerException if the stored response holds no user data, so the
        // screen needs a saved user.
        userData = userResponse.userData!!
        // Handing userData to the binding lets the layout's own expressions show its fields.
        profileDocumentsFragmentBinding.userData = userData
        // Listeners must be set before setUpView, because setUpView calls performClick on
        // reraLayout and that only reaches onClick once the listener is attached.
        initClickListener()
        setUpView()
    }

    fun initClickListener() {
        requireView().findViewById<ConstraintLayout>(R.id.reraLayout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.tradeLicenseLayout)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.vatNumberLayout).setOnClickListener(this)

        // The save button belongs to the host activity, not this fragment's view. If the activity
        // has no such button, the safe calls skip the wiring.
        activity?.findViewById<Button>(R.id.editProfileDocSaveBtn)?.setOnClickListener {
            val intent = Intent(requireActivity(), EditPersonalDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("screenName", "ProfileDocuments")
            // Started from the activity with request code 801, the same code onActivityResult
            // checks before rebuilding.
            requireActivity().startActivityForResult(intent, 801)
        }
    }

    private fun setUpView() {

        // nonReraLayout is visible only when the user is not an India user and isMainCP() is true.
        // Every other case hides it.
        if (appUtils.isIndiaUser()) {
            requireView().findViewById<ConstraintLayout>(R.id.nonReraLayout).hide()
        } else {
            if (appUtils.isMainCP()) {
                requireView().findViewById<ConstraintLayout>(R.id.nonReraLayout).show()
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.nonReraLayout).hide()
            }
        }
        collapseExpandedView()
        // performClick routes through onClick, so the RERA header runs the same
        // collapse-then-toggle sequence as a tap.
        if (requireView().findViewById<ConstraintLayout>(R.id.reraLayout).visibility == View.VISIBLE) {
            requireView().findViewById<ConstraintLayout>(R.id.reraLayout).performClick()
        }
        // An empty or null list hides both the heading and its flexbox. Otherwise each path
        // becomes one tile, appended in list order.
        if (userData.reraFiles.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.reraDocsHeading).hide()
            requireView().findViewById<FlexboxLayout>(R.id.reraDocFlexBoxLayout).hide()
        } else {
            userData.reraFiles?.forEach {
                addImageToContainer(
                    requireView().findViewById(R.id.reraDocFlexBoxLayout),
                    "Rera Certificate Copy",
                    it
                )
            }
        }

        if (userData.tradeLicenseFiles.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tradeLicenseHeading).hide()
            requireView().findViewById<FlexboxLayout>(R.id.tradeLicenseDocFlexBoxLayout).hide()
        } else {
            userData.tradeLicenseFiles?.forEach {
                addImageToContainer(
                    requireView().findViewById(R.id.tradeLicenseDocFlexBoxLayout),
                    "Trade License Copy",
                    it
                )
            }
        }
        if (userData.vatFiles.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.vatDocHeading).hide()
            requireView().findViewById<FlexboxLayout>(R.id.vatNumberDocFlexBoxLayout).hide()
        } else {
            userData.vatFiles?.forEach {
                addImageToContainer(
                    requireView().findViewById(R.id.vatNumberDocFlexBoxLayout),
                    "Vat No Copy",
                    it
                )
            }
        }

        // The RERA toggle runs again now that the tiles exist. Like the earlier call, it goes
        // through onClick rather than calling expand directly.
        if (requireView().findViewById<ConstraintLayout>(R.id.reraLayout).visibility == View.VISIBLE) {
            requireView().findViewById<ConstraintLayout>(R.id.reraLayout).performClick()
        }
    }

    /**
     * Each header branch first closes the open section, then expands its own panel if it is GONE,
     * else collapses it. Expand also receives the scroll view; collapse does not.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reraLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.reraExpandedView).visibility == View.GONE)
                    expand(requireView().findViewById<LinearLayout>(R.id.reraExpandedView),
                        requireView().findViewById(
                            R.id.arrow
                        ), null, null, profileDocumentsFragmentBinding.root.findViewById(R.id.profileDocsScrollView)
                    )
                else
                    collapse(requireView().findViewById<LinearLayout>(R.id.reraExpandedView),
                        requireView().findViewById(
                            R.id.arrow
                        ), null, null
                    )
            }
            R.id.tradeLicenseLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.tradeLicenseExpandedView).visibility == View.GONE)
                    expand(requireView().findViewById<LinearLayout>(R.id.tradeLicenseExpandedView),
                            requireView().findViewById(
                                R.id.tradeLicenseArrow
                            ),
                            null, null,
                            profileDocumentsFragmentBinding.root.findViewById(R.id.profileDocsScrollView)
                        )
                else
                    collapse(requireView().findViewById<LinearLayout>(R.id.tradeLicenseExpandedView),
                            requireView().findViewById(
                                R.id.tradeLicenseArrow
                            ), null, null
                        )
            }
            R.id.vatNumberLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.vatNumberExpandedView).visibility == View.GONE)
                    expand(requireView().findViewById<LinearLayout>(R.id.vatNumberExpandedView),
                        requireView().findViewById(
                            R.id.vatNumberArrow
                        ), null, null, profileDocumentsFragmentBinding.root.findViewById(R.id.profileDocsScrollView)
                    )
                else
                    collapse(requireView().findViewById<LinearLayout>(R.id.vatNumberExpandedView),
                        requireView().findViewById(
                            R.id.vatNumberArrow
                        ), null, null
                    )
            }
            // Opens the same edit screen as the activity's save button, with the same screenName
            // extra and request code 801.
            R.id.editProfileDocTV -> {
                val intent = Intent(requireActivity(), EditPersonalDetailsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("screenName", "ProfileDocuments")
                requireActivity().startActivityForResult(intent, 801)
            }
        }
    }

    /**
     * Checks the panels in order RERA, trade license, VAT and collapses only the first visible
     * one. If none is visible, nothing happens.
     */
    private fun collapseExpandedView() {
        if (requireView().findViewById<LinearLayout>(R.id.reraExpandedView).visibility == View.VISIBLE) {
            // This branch takes the arrow from the binding, while the other branches look their
            // arrows up by id.
            collapse(requireView().findViewById<LinearLayout>(R.id.reraExpandedView), profileDocumentsFragmentBinding.arrow, null, null)
        } else if (requireView().findViewById<LinearLayout>(R.id.tradeLicenseExpandedView).visibility == View.VISIBLE) {
            collapse(requireView().findViewById<LinearLayout>(R.id.tradeLicenseExpandedView), requireView().findViewById(R.id.tradeLicenseArrow), null, null)
        } else if (requireView().findViewById<LinearLayout>(R.id.vatNumberExpandedView).visibility == View.VISIBLE) {
            collapse(requireView().findViewById<LinearLayout>(R.id.vatNumberExpandedView), requireView().findViewById(R.id.vatNumberArrow), null, null)
        }
    }

    /**
     * Builds one read-only tile with a label, an icon chosen from the path, and a click action.
     * The tile is appended at the end of the given flexbox.
     */
    private fun addImageToContainer(viewGroup: FlexboxLayout, fileName: String, docPath: String?) {
        // Inflated without attaching, so the single addView at the end is the only place the tile
        // joins the container.
        val additionalDocBinding = DataBindingUtil.inflate<LayoutDocumentTileBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.layout_document_tile,
            viewGroup,
            false
        )
        additionalDocBinding.docTypeName.text = fileName
        GlideApp.with(this)
            .load(getDocumentTypeImg(docPath ?: ""))
            .into(additionalDocBinding.addImage)

        // Tiles on this screen offer no delete action, so the delete icon is hidden.
        additionalDocBinding.imgDelete.hide()
        additionalDocBinding.root.setOnClickListener {
            // The choice uses the path's ending. For example, "x/licence.docx" opens
            // OpenFilesActivity with the path as the "url" extra, while "x/rera.jpg" opens the
            // image carousel.
            if (docPath?.endsWith(".pdf")!! || docPath.endsWith(".doc") || docPath.endsWith(".docx")) {
                val intent = Intent(requireActivity(), OpenFilesActivity::class.java)
                intent.putExtra(
                    "url",
                    docPath
                )
                startActivity(intent)
            } else {
                // The carousel gets a one-item list and starts at index 0, so it shows only this
                // file.
                CustomCarouselDialog.show(
                    requireContext(),
                    arrayListOf(docPath),
                    0
                )
            }
        }

        viewGroup.addView(additionalDocBinding.root)

    }

    /**
     * Matching uses contains, so the first branch that fits wins. "a.jpg.pdf" gets the JPG icon,
     * and "a.docx" already matches ".doc". Because the click handler tests endsWith, "a.pdf?x=1"
     * shows the PDF icon but opens in the carousel.
     */
    private fun getDocumentTypeImg(url: String): Int {
        return when {
            url.contains(".jpg") || url.contains(".jpeg") -> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") || url.contains(".docx") -> R.drawable.ic_docx_icon
            else -> R.drawable.ic_png_icon

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on. Any other result code leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("RESULT OK", "PROFILE DOCUMENTS")
            // 801 is the request code both edit launches use. For that code, setUpView adds the
            // tiles again from the current userData.
            if (requestCode == 801) {
                setUpView()
            }
        }
    }
}
