package `in`.fenbelor.AppModules.ListingDetails.view

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.ListingDetails.ShortListRealtorAdapter
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import javax.inject.Inject

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {
    @Inject
    lateinit var viewModel: ListingDetailViewModel
    @Inject
    lateinit var appUtils: AppUtils

    private var maxPage: Int? = 0

    private var sharesRecView: RecyclerView? = null
    lateinit var myListingFragViewModel: MyListingFragViewModel

    private fun addImageToContainer(addImageToRecycler: AddListingRequest.NewDocsInfo) {
        // The tile is inflated without attaching it so the flexbox supplies its layout params. It
        // is added to the flexbox at the end of this method.
        val binding: LayoutDocumentTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_document_tile,
            findViewById(R.id.verificationDocFlexBox),
            false
        )
        binding.docTypeName.text = addImageToRecycler.docType

        GlideApp.with(this)
            .load(getDocumentTypeImg(addImageToRecycler.docPath ?: ""))
            .into(binding.addImage)
        binding.imgDelete.hide()
        // The tile keeps its document as the tag so it can be read back from the view.
        binding.root.tag = addImageToRecycler
        binding.root.setOnClickListener {

            // Only PDF and Word files open in the file viewer. Every other type opens in the image
            // carousel as a one-item list, starting at index 0.
            if ((addImageToRecycler.docPath?.endsWith(".pdf")!!)
                || (addImageToRecycler.docPath?.endsWith(".doc")!!)
                || (addImageToRecycler.docPath?.endsWith(".docx")!!)
            ) {
                val intent = Intent(this@ListingDetailsActivity, OpenFilesActivity::class.java)
                intent.putExtra("url", addImageToRecycler.docPath!!)
                startActivity(intent)
            } else {
                CustomCarouselDialog.show(
                    this@ListingDetailsActivity,
                    arrayListOf(addImageToRecycler.docPath),
                    0
                )
            }
        }
        (findViewById(R.id.verificationDocFlexBox) as FlexboxLayout). addView(binding.root)
    }

    private fun getDocumentTypeImg(url: String): Int {
        // Matching uses contains, so an extension anywhere in the URL counts, and the first branch
        // that matches wins. Anything unrecognised gets the PNG icon.
        return when {
            url.contains(".jpg") || url.contains(".jpeg") -> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") || url.contains(".docx") -> R.drawable.ic_docx_icon
            url.contains(".png") ->  R.drawable.ic_png_icon
            else ->  R.drawable.ic_png_icon
        }
    }

    /**
     * Building name, locality and city are joined with single spaces and no trailing space.
     */
    private fun getAddress(propertyDetail: ListListingResponse.MyProperty?): String  {
        val stringBuilder = StringBuilder()
        stringBuilder.append("${propertyDetail?.buildingName} ")
        stringBuilder.append("${propertyDetail?.locality} ")
        stringBuilder.append("${propertyDetail?.cityName}")
        return stringBuilder.toString()
    }

    private fun launchAgentDetailActivity(item: ListListingResponse.MyProperty.Realtor?) {
        val intent = Intent(this, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item?.userId)
        intent.putExtra("agentName", item?.userName)
        intent.putExtra("showPageNumber", 1)
        navigateToNextActivity(intent, false)
    }

    private fun launchListingDetailActivity(item: ListListingResponse.MyProperty.SimilarProperty?) {
        val intent = Intent(this, ListingDetailsActivity::class.java)
        // Nothing is launched when the item is null. The property id travels as a String extra.
        if (item != null) {
            intent.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId.toString())
            navigateToNextActivity(intent, false)
        }
    }

    private fun launchCRMLeadsActivity(listingId: Int) {
        val intent = Intent(this, CRMHomeActivity::class.java)
        intent.putExtra("listingId", listingId)
        navigateToNextActivity(intent, false)
    }

    private fun launchListingPreviewActivity(data: ListListingResponse.MyProperty?) {
        val intent = Intent(this@ListingDetailsActivity, ActivityListingPreview::class.java)

        // The preview screen receives the listing wrapped in an AddListingResponse and serialised
        // to JSON under "listingDetails".
        val addListingDataResponse = AddListingResponse()
        addListingDataResponse.propertyDetail = data
        intent.putExtra("listingDetails", Gson().toJson(addListingDataResponse))
        intent.putExtra("flag", true)
        navigateToNextActivity(intent, true)
    }

    private fun showShortlistDialog(propertyDetail: ListListingResponse.MyProperty?) {
        val shortlistRealtors = viewModel.shortListRealtorResponse.value
        // LiveData replays its last value to a new observer. Emptying the cached agent list first
        // means that replay adds no stale agents to this dialog's fresh list.
        shortlistRealtors?.agentList?.clear()

        val dialog = Dialog(this@ListingDetailsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Dialog width is 90% of the screen width, truncated to whole pixels; a 1080 px wide
        // screen gives 972 px.
        val windowWidth = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setContentView(R.layout.fragment_likes_dialog)

        val sharesAdapter: ShortListRealtorAdapter
        val earningHisList: MutableList<ShortListRealtorsResponse.Agent?> =
            ArrayList()

        val likeProgress: ProgressBar = dialog.findViewById(R.id.likesProgress)
        val sharesCountDialogTV: TextView = dialog.findViewById(R.id.likesCountDialog)

        val likeImg = dialog.findViewById(com.facebook.R.id.icon) as ImageView
        likeImg.setImageDrawable(resources.getDrawable(R.drawable.shortlist_realtors))
        val txtTitle = dialog.findViewById(R.id.txtTitle) as TextView
        txtTitle.text = "Shortlisted By"
        sharesAdapter = ShortListRealtorAdapter(
            earningHisList,
            viewModel,
            appUtils.readUserData().userData!!.userId!!,
            this
        )
        sharesRecView =
            dialog.findViewById<View>(R.id.likedUsersRecView) as RecyclerView

        val layoutManager = LinearLayoutManager(this@ListingDetailsActivity)
        sharesRecView!!.layoutManager = layoutManager
        sharesRecView!!.adapter = sharesAdapter

        val window = dialog.window
        window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.setCancelable(true)
        dialog.show()

        setLoadMoreListener(layoutManager, propertyDetail?.propertyId)
        // Results always start from page 1.
        viewModel.callShortListRealtorApi(propertyDetail?.propertyId, 1)

        viewModel.shortListRealtorResponse.observe(
            this,
            Observer<ShortListRealtorsResponse> { res ->
                if (res.status == 1) {
                    // Each successful response overwrites the stored page limit with the server's
                    // latest maxPageNo.
                    maxPage = res.maxPageNo
                    res.agentList?.let {
                        // Pages are appended, never replaced, so the list grows as later pages
                        // arrive. The count label shows the server total, not the list size.
                        sharesAdapter.mlikesList.addAll(it)
                        sharesCountDialogTV.text = res.totalNo?.toString()
                    }
                    sharesAdapter.notifyDataSetChanged()
                }
            }
        )

        viewModel.shortlistRealtorLoadingState.observe(this, Observer { isLoading ->
            likeProgress.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })

        // Removing this activity's observers on dismiss keeps a reopened dialog from stacking a
        // second observer that would add each page twice.
        dialog.setOnDismissListener {
            if (viewModel.shortListRealtorResponse.hasObservers()){
                viewModel.shortListRealtorResponse.removeObservers(this)
            }
        }
    }

    /**
     * Returns the stored country's a2Code, or an empty string when no country has been saved.
     */
    private fun getCountryAbbrv(): String {
        val countryDetailString = appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY)
        if (countryDetailString != null) {
            return Gson().fromJson(countryDetailString, CountryCodes.Country::class.java).a2Code

        }
        return ""
    }

    internal fun listenTodeleteResponse() {
        viewModel.deleteListingResponse.observe(this, Observer {
            // Only status 1 counts as a deletion. The caller then gets RESULT_OK and this screen
            // closes; any other status leaves it open.
            if (it.status == 1) {
                appUtils.showToastLong("Listing deleted successfully")
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Both view models drive the same progress bar, so whichever emits last decides whether it is
     * shown.
     */
    private fun listenToProgressVariable() {
        viewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.GONE
            }
        })

        myListingFragViewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.GONE
            }
        })
    }
}
