/*
 * Shows one tile for each popular-listing entry handed to the fragment, and each tile opens a
 * collaboration list for that entry. onCreate loads the entries from saved state or arguments into
 * `listings`, and onSaveInstanceState writes them back under the same keys. Tiles can only be
 * built in onActivityCreated, because they are added to a container inside the inflated view.
 * Tapping a tile first logs an analytics event with the entry's property type, then starts the
 * list screen with the entry's ids.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.moe.pushlibrary.PayloadBuilder

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.MostpopularListingBinding

import kotlinx.android.synthetic.main.fragment_most_popular_listing.view.*
import kotlinx.android.synthetic.main.mostpopular_listing.view.*

import javax.inject.Inject

class MostPopularListingFragment @Inject constructor() : Fragment() {

    private var propertyType: String? = null
    /**
     * Starts empty but becomes null if the bundle has no "popularListings" list or the cast fails,
     * in which case no tiles are drawn.
     */
    private var listings: ArrayList<MostPopularListingResponse.Data>? = ArrayList()
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so dependencies exist before any later lifecycle
        // call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            listings =
                it.getParcelableArrayList<MostPopularListingResponse.Data>("popularListings") as? ArrayList<MostPopularListingResponse.Data>
            propertyType = it.getString("propertyType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_most_popular_listing, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("popularListings", listings)
        outState.putString("propertyType", propertyType)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view!! calls below rely on onCreateView always returning the inflated layout.
        listings?.let {
            for (data in it) {
                // attachToRoot is false, so each tile joins the container only through the addView
                // call at the end of the loop.
                val binding = DataBindingUtil.inflate<MostpopularListingBinding>(
                    layoutInflater,
                    R.layout.mostpopular_listing,
                    view!!.linearMostPopular, false
                )
                // A null propertyType compares as not equal, so it gets the blue style; "Locality"
                // matches in any case and gets red.
                if (data.propertyType?.toLowerCase().equals("locality", true)) {
                    binding.root.linearPopularTile.setBackgroundResource(R.drawable.red_gradient)
                    binding.root.icon.setBackgroundResource(R.drawable.hotfirst)
                } else {
                    binding.root.linearPopularTile.setBackgroundResource(R.drawable.blue_gradient)
                    binding.root.icon.setBackgroundResource(R.drawable.hotsecond)
                }
                // An empty name or a zero count leaves the layout's default text in place.
                if (!data.mostpopName.isNullOrEmpty()) {
                    binding.root.address.text = data.mostpopName
                }
                if (data.listingCnt != 0) {
                    // A count of 12 shows as "12 Listings".
                    binding.root.noofListing.text = data.listingCnt.toString()+" Listings"
                }
                binding.root.setOnClickListener { view ->
                    try {
                        val payloadBuilder = PayloadBuilder()
                        payloadBuilder.putAttrString("LISTING_TYPE", data.propertyType)
                        trackEventWithPayLoad(requireActivity() as AppCompatActivity, Constant.POPULAR_LISTING_CLICKED, payloadBuilder)
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }

                    val i = Intent(
                        activity,
                        CollaborationListActivitity::class.java
                    )
                    // These extra keys must match the ones the list activity reads.
                    i.putExtra("sublocalityId", data.mostpopId)
                    i.putExtra("cityId", data.cityId)
                    i.putExtra("buildingType", data?.propertyType)
                    startActivity(i)

                }
                view!!.linearMostPopular.addView(binding.root)
            }
        }
        // Cleared after the tiles are built; a recreated fragment reads "popularListings" from its
        // saved state in onCreate.
        arguments?.clear()
    }

}
