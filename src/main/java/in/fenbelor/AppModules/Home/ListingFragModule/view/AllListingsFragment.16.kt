package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.adapters.LocationLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.FilterLocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R
import `in`.fenbelor.databinding.RemovabletileBinding
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: ListingFragViewModel

    @Inject
    lateinit var addListingViewModel: AddListingViewModel

    private lateinit var locationLocalityAutoCompleteAdapter: LocationLocalityAutoComplete

    private lateinit var listingFilterBottomSheet: FrameLayout
    lateinit var buildingAdapter: FilterLocationAutoCompleteAdapter

    /**
     * Both watchers use this id, but each has its own Handler, so they never cancel each other's
     * pending search.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY = 1500L

    private var selectionCityId:Int = 0

    /**
     * Keeps min at or below max: if min moves past max, max is raised to match. For example, min
     * 40 with max 30 sets max to 40.
     */
    private fun checkMinAreaValidate(minvalue:Int){
        if (minvalue > listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress)
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress = minvalue
    }

    /**
     * Mirror of the min check: if max drops below min, min is lowered to match, so the range never
     * inverts.
     */
    private fun checkMaxAreaValidate(maxvalue:Int){
        if (listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress > maxvalue)
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = maxvalue
    }

    private fun setLocationTextWatcher() {
        locationLocalityAutoCompleteAdapter =
            LocationLocalityAutoComplete()
        locationLocalityAutoCompleteAdapter.setScreenName("Filter")
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setAdapter(locationLocalityAutoCompleteAdapter)
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).threshold = 1

        val handler = Handler(Handler.Callback { msg ->
            if (msg != null && msg.what == TRIGGER_AUTO_COMPLETE) {
                // The text is checked again when the delayed message fires, because the field may
                // have been cleared during the wait.
                if (!listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.isNullOrEmpty()) {
                    addListingViewModel.getLocalityAndProjectBySearch(
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.toString(),
                        selectionCityId,
                        true)
                    // Drops the old suggestions so results from the new query are not mixed with
                    // stale ones.
                    locationLocalityAutoCompleteAdapter.clearData()

                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            false
        })
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Choosing a suggestion rewrites the text, which would otherwise start another
                // search.
                if (listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).isPerformingCompletion) {
                    return
                }
                // 0 means no city is chosen. Any typing without a city shows a toast and searches
                // nothing.
                if (s!!.isNotEmpty() && selectionCityId == 0){
                    appUtils.showToastLong("Please Select City")
                    return
                }
                // A search needs at least 4 characters and textWatcherTrigger set. Anything else
                // empties the suggestions and closes the dropdown.
                if (s.isNotEmpty() && s.length > 3 && textWatcherTrigger) {
                    // debounce the search until typing pauses
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    // Each keystroke cancels the pending message and restarts the 1.5 s timer.
                    // Typing six characters 200 ms apart sends one request, 1.5 s after the last
                    // one.
                    handler.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    );
                } else {
                    locationLocalityAutoCompleteAdapter.clearData()
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val item =
                    locationLocalityAutoCompleteAdapter.getItem(position)

                // The field is emptied after a pick because the choice is shown as a removable
                // tile instead.
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setText("")

                if (item is LocationDetail) {
                    addtoLocalities(item)

                }
                hideSoftKeyboard()
            }
    }

    var localitise: ArrayList<LocationDetail> = ArrayList()

    private fun addtoLocalities(locationdetailObj: LocationDetail) {
        // A locality already in the list, by equals, is ignored, so it never gets two tiles.
        if (!localitise.contains(locationdetailObj)) {
            localitise.add(locationdetailObj)
            // The parent only supplies layout params here. Nothing is attached until addView
            // below.
            val binding: RemovabletileBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.removabletile,
                view!!.findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
                false
            )
            binding.selectedTile = locationdetailObj
            // Removing the tile also removes its entry from localitise, keeping the list and the
            // visible tiles in step.
            binding.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener {
                listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeView(binding.root)
                localitise.remove(binding.selectedTile)
            }
            listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).addView(binding.root)
        }
    }

    private var textWatcherTrigger = false
    private var buildingTextWatcherTrigger = false

    private fun setBuildingTextWatcher() {
        buildingAdapter = FilterLocationAutoCompleteAdapter()
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setAdapter(buildingAdapter)
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).threshold = 3

        val handler = Handler(Handler.Callback { msg ->
            if (msg != null && msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).text.isNullOrEmpty()) {
                    viewModel.callLocationApi(listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).text.toString(), selectionCityId, false)
                }
            }
            false
        })
        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit drops the chosen building, so an id is never kept alongside text the
                // user has since changed.
                buildingId = 0
                buildingName = ""
                // Unlike the locality field, the city toast here appears only past 3 characters.
                if (s!!.length > 3 && selectionCityId == 0){
                    appUtils.showToastLong("Please Select City")
                    return
                }
                if (s.isNotEmpty() && s.length > 3 && buildingTextWatcherTrigger) {
                    // debounce the search until typing pauses
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    );
                } else {
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).dismissDropDown()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val item = buildingAdapter.getItem(position)
                // Order matters: setText fires onTextChanged, which resets buildingId and
                // buildingName, so they must be assigned after it.
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete).setText(item.refName)
                buildingId = item.refId
                buildingName = item.refName
            }
        listenToBuildingApiResponse()
    }

    private var buildingName: String? = null
    private var buildingId: Int? = null


    private fun listenToBuildingApiResponse(){
        // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
        viewModel.listingBuildingResponse.observe(viewLifecycleOwner, Observer { response ->
            buildingAdapter.addData(response.locationDetail)
        })
    }

    private fun listenToLocationApiResponse() {
        addListingViewModel.listingLocationResponse.observe(this, Observer { response ->
            if (!response.locationDetail.isNullOrEmpty()) {
                locationLocalityAutoCompleteAdapter.addData(response.locationDetail)
            }
        })
    }

}
