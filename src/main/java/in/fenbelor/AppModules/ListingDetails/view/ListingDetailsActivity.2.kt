package `in`.fenbelor.AppModules.ListingDetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountResponse
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import java.io.File
import javax.inject.Inject

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: ListingDetailViewModel

    private fun initObserver() {
        viewModel.listingViewCountResponse.observe(this, Observer<ListingViewCountResponse> {
            binding.views.show()
            // A count above 1 gets the plural label and exactly 1 the singular. Zero or negative
            // counts hide the label again, even though it was just shown.
            if (it.objectX.click.recordCount!! > 1) {
                binding.views.text = "${it.objectX.click.recordCount.toString()} Views"
            } else if (it.objectX.click.recordCount == 1) {
                binding.views.text = "${it.objectX.click.recordCount.toString()} View"
            } else {
                binding.views.hide()
            }
        })
    }

    fun shareListingImage(view: View, propertyDetail: ListListingResponse.MyProperty?) {
        // The dialog stays up until one of the link callbacks dismisses it.
        val dialog = showProgressDialogWithMessage(this, "Generating links")
        try {
            generateListingShortLink("${propertyDetail?.propertyId}",
                propertyDetail?.brokerImagePath, propertyDetail?.propertyTitle, {
                // The share sheet is built and started only while this activity is resumed.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    dialog.dismiss()
                    generateListingShare(view, propertyDetail!!, "${it.shortLink}")
                }
            }, {
                // The failure callback only dismisses the progress dialog, so nothing is shared.
                dialog.dismiss()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun generateListingShare(
        view: View,
        item: ListListingResponse.MyProperty,
        shortUrl: String
    ) {
        val context: Context = this

        var shareBitmap: Bitmap? = null
        // The snapshot is taken of the scroll container inside the given view, not the whole view.
        val myView = view.findViewById<View>(R.id.nestedScrollView)
        val viewBitmap = takeSnapshot(myView)
        if (viewBitmap != null) {
            val inflater = LayoutInflater.from(context)
            // The layout is inflated with no parent and is never attached, so it is rendered only
            // into the share bitmap.
            val sharedBy = inflater.inflate(R.layout.sharedby_user, null)

            sharedBy.findViewById<TextView>(R.id.userName).text =
                appUtils.readUserData().userData!!.userName.titleCasing()
            getEncryptedNumber(
                sharedBy.findViewById(R.id.userContactNumber),
                appUtils.readUserData().userData!!.countryCode,
                appUtils.readUserData().userData!!.mobileNo
            )
            sharedBy.findViewById<AppCompatImageView>(R.id.sharedViewImage).setImageBitmap(viewBitmap)

            val authorImageView = sharedBy.findViewById<CircleImageView>(R.id.shareUserPic)
            val circularContactView = sharedBy.findViewById<CircularContactView>(R.id.shareCircularContactView)
            // With no profile picture, a coloured initial replaces the photo. Only one of the two
            // views is visible at a time.
            if (appUtils.readUserData().userData!!.profilePicture.isNullOrBlank()) {

                authorImageView.visibility = View.GONE
                circularContactView.visibility = View.VISIBLE


                // A blank user name gives an empty initial.
                val firstLetter =
                    if(!appUtils.readUserData().userData!!.userName.isNullOrBlank() ){
                        "${appUtils.readUserData().userData!!.userName!!.toCharArray()[0]}"
                    }else{""}
                circularContactView.setTextAndBackgroundColor(
                    firstLetter,
                    ContextCompat.getColor(context, getRandom(this.randomColor))
                )

            } else {

                authorImageView.visibility = View.VISIBLE
                circularContactView.visibility = View.GONE
                GlideApp.with(this)
                    .load(appUtils.readUserData().userData!!.profilePicture)
                    .into(authorImageView)
            }

            shareBitmap = getScreenViewBitmap(sharedBy)
        }

        if (shareBitmap != null) {
            val path = MyImageUtils.saveBitmap(shareBitmap, context, "FenbeLorShare")
            val shareIntent = Intent(Intent.ACTION_SEND)

            shareIntent.type = "image/*"

            // For a title "3 BHK Flat", the text reads "3 BHK Flat. To get in touch with realtor
            // for a possible deal, Click here -" followed by the short link, with no space before
            // it.
            val strShareMessage =
                "${item.propertyTitle}." + " To get in touch with realtor for a possible deal, Click here -" + shortUrl
            shareIntent.putExtra(Intent.EXTRA_TEXT, strShareMessage)
            // The receiving app needs this grant to open the content URI passed as EXTRA_STREAM.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "in.fenbelor.provider", File(path))
            )
            this.startActivity(Intent.createChooser(shareIntent, "Share"))


        }
    }


    /**
     * ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs 8,294,400 bytes (about 7.9 MB).
     * Bitmap.createBitmap throws if the view has not been laid out yet and its width or height is
     * 0.
     */
    private fun takeSnapshot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.listingDetailToolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = "Listing Details"
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // The home item is not consumed here, and super's result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val returnIntent = Intent()
        returnIntent.putExtra("some_key", "String data")
        setResult(Activity.RESULT_OK, returnIntent)
        moveBackToPreviousActivityAnimation(this)
    }


    private fun listenToResponseFromListingDetailApi() {
        viewModel.listingDetailResponse.observe(this,
            Observer<ListingDetailResponse> {
                // The details container stays hidden until the first detail response arrives.
                val container = findViewById<LinearLayout>(R.id.listingDetailsContainer)
                container.visibility = View.VISIBLE
                setupView(it)
            })
    }

}
