package `in`.fenbelor.AppModules.ListingDetails.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager.widget.ViewPager
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.ListingDetails.ListingFullScreenImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.databinding.ActivityListingDetailBinding
import `in`.fenbelor.databinding.CommonButtonLayoutBinding
import kotlinx.android.synthetic.main.activity_listing_detail.*

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {

    lateinit var binding: ActivityListingDetailBinding
    lateinit var imagesCarousalAdapter: ListingImagesCarousalAdapter
    private var masterObj: ListingMasterData? = null
    private var linearImageCategoryList: ArrayList<View> = ArrayList()

    // Any exception here, including a null listingDetail at the first `!!`, ends the setup and is
    // swallowed by the catch below.
    private fun setUpImageCarousal(listingDetail: ListingDetailResponse?) {
        try {
            if(listingDetail!!.propertyDetail!!.imagesList.isNullOrEmpty()) {
                carousalContainer.visibility = View.GONE
            }
            else {
                // Insertion order keeps each category at the place of its first image, so an
                // entry's index matches its button's index in linearImageCategoryList. Example:
                // tags A, B, A give A=[0, 2] and B=[1].
                val imagesCategoryMap: LinkedHashMap<String, ArrayList<ListListingResponse.MyProperty.Images>> = LinkedHashMap()

                // Each image's position is its pager page index. Tab clicks and onPageSelected
                // both look images up by this value.
                listingDetail?.propertyDetail?.imagesList?.forEachIndexed { index, images ->
                    images.position = index

                    // imageType 100 and 404 are mapped to 0
                    when (images.imageType) {
                        0 -> {
                            images.imageType = 0
                        }

                        100 -> {
                            images.imageType = 0
                        }

                        404 -> {
                            images.imageType = 0
                        }
                    }
                    //Category name will be fetched from Master data with specific
                    //imagetag ID

                    var tagName: String? = null

                    // Tags come only from the first spLocation. If no tag matches, get(0) throws,
                    // as does a null tagName at the `!!`, and no categories are built.
                    tagName = masterObj?.spLocations?.get(0)?.imageTags?.filter { it.tagId == images.imageType }?.get(0)?.tagName
                    var list: ArrayList<ListListingResponse.MyProperty.Images> = ArrayList()

                    if(!imagesCategoryMap.containsKey(tagName!!)) {
                        list.add(images)
                        imagesCategoryMap.put(tagName!!, list)
                    } else {
                        imagesCategoryMap.get(tagName)!!.add(images)
                        list = imagesCategoryMap.get(tagName)!!
                        imagesCategoryMap.put(tagName, list)
                    }
                }

                imagesCategoryMap.entries.forEachIndexed { index, entry ->
                    val binding : CommonButtonLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.common_button_layout, categoryLayout, false)
                    binding.category = entry.key
                    binding.root.setOnClickListener {
                        updateSelectionOnTabClick(index)
                        // This jumps to the category's first image. In the A/B example, tapping B
                        // shows page 1.
                        imagesCategoryMap.values.elementAt(index).firstOrNull()?.position?.let { imageCarousalPager.currentItem = it }
                    }
                    linearImageCategoryList.add(binding.root)
                    categoryLayout.addView(binding.root)

                }

                // Page 0 holds the first image, whose category is the first map key, so tab 0
                // starts highlighted.
                updateSelectionOnTabClick(0)

                Log.d("hashmap", imagesCategoryMap.toString())
                carousalContainer.visibility = View.VISIBLE
                    imageFullScreenCarousalPager.visibility = View.VISIBLE
                    imageFullScreenCarousalPager.adapter = ListingFullScreenImagesCarousalAdapter(listingDetail.propertyDetail!!.imagesList!!,imageFullScreenCarousalPager)

                    // Both adapters share one list. The thumbnail adapter also gets the
                    // full-screen pager.
                    imagesCarousalAdapter = ListingImagesCarousalAdapter(listingDetail.propertyDetail!!.imagesList!!, imageFullScreenCarousalPager)
                    imageCarousalPager.adapter = imagesCarousalAdapter
                    currentImagePageNum.text= (1).toString()
                    // With 5 images, the counter starts as "1 / 5".
                    maxImagesPageNumber.text=" / "+ listingDetail?.propertyDetail!!.imagesList!!.size.toString()

                    imageCarousalPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        override fun onPageSelected(position: Int) {
                            currentImagePageNum.text = (position+1).toString()

                            // This callback runs after setUpImageCarousal has returned, so the try
                            // block above does not cover it. An unmatched tag throws from here.
                            val imageTagID = listingDetail?.propertyDetail?.imagesList?.filter { it.position == position}?.get(0)?.imageType
                                var imageTagName: String? = null
                                imageTagName = masterObj?.spLocations?.get(0)?.imageTags?.filter { it.tagId == imageTagID }?.get(0)?.tagName!!

                            imagesCategoryMap.entries.forEachIndexed { index, entry ->
                                if(entry.key == imageTagName) {
                                    updateSelectionOnTabClick(index)
                                }
                            }
                        }

                    })




                }


        } catch (e: Exception) {

        }
    }

    // All buttons are reset first, so exactly one stays highlighted. An out-of-range pos throws
    // after the reset and is swallowed, leaving every button grey.
    fun updateSelectionOnTabClick(pos: Int) {

        try {
            for (i in 0..linearImageCategoryList.size-1) {
                linearImageCategoryList[i].setBackgroundResource(R.drawable.rounded_listing_tile_warmgrey)
                (linearImageCategoryList[i] as AppCompatButton).setTextColor(resources.getColor(R.color.dark_gray))
            }

            linearImageCategoryList[pos].setBackgroundResource(R.drawable.rounded_red_bg)
            (linearImageCategoryList[pos] as AppCompatButton).setTextColor(resources.getColor(R.color.white))

            var xPos = (linearImageCategoryList[pos] as AppCompatButton).left
            var yPos = (linearImageCategoryList[pos] as AppCompatButton).top

            // This scrolls the strip so the selected button's left and top edges sit at its
            // origin.
            categoryLayoutScrollView.scrollTo(xPos, yPos)
        } catch (e: Exception) {

        }
    }

    private fun showRejectedResnDialog(item: ListListingResponse.MyProperty) {

        val dialog = Dialog(this)
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // On a 1080 px wide screen, the dialog is 918 px wide.
        val windowWidth = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.setContentView(R.layout.layout_reason_rejected)
        dialog.findViewById<Button>(R.id.cancelDialog)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatImageView>(R.id.closeDialog)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.done)?.setOnClickListener { dialog.dismiss() }
        dialog.window?.setLayout(windowWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        dialog.setCancelable(true)
        dialog.show()
    }
}
