package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.R
import `in`.fenbelor.Utils.BindDataUtils

/**
 * Hosts the listing filter bottom sheet; each area and price bar holds an index, and the chosen
 * value is looked up in the matching list of userspLocationObj.
 */
class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var listingFilterBottomSheet: FrameLayout

    lateinit var propertyTypeAdapter: TileAdapter<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters>
    private var buildingTypeId: Int? = null
    private var userspLocationObj: ListingMasterData.SpLocation? = null
    private var minAreaValue: String? = null
    private var maxAreaValue: String? = null
    private var minPricevalue: String? = null
    private var maxPricevalue: String? = null


    /**
     * index must be a valid position in filterbuildingTypeMasters; nothing happens while
     * userspLocationObj is null.
     */
    fun setpropertyAdapter(index: Int) {
        userspLocationObj?.let {
            val propertyList = it.filterbuildingTypeMasters[index].propertyTypeListMasters
            buildingTypeId = it.filterbuildingTypeMasters[index].refValue
            // The outgoing items stay inside userspLocationObj, so their selection is cleared
            // first; otherwise switching back to that building type would show old picks.
            propertyTypeAdapter.list.forEach { item -> item.selected = 0 }
            propertyTypeAdapter.list = propertyList
            propertyTypeAdapter.notifyDataSetChanged()

        }

    }

    private fun setUpAreaRange() {

        userspLocationObj?.let {
            // When the list is null or empty, the bar keeps its previous max, progress and
            // listener.
            if (!it.areas.minValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text =
                    it.areas.minValue.first().toString()
                // max is size - 1 so every progress value is a valid index: a list of 5 values
                // gives progress 0..4.
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).max =
                    it.areas.minValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar).progress = 0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minAreaBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            if (seekBar != null) {
                                try {
                                    // Runs before the value is read so the paired bar is adjusted
                                    // first; any exception skips the rest and leaves minAreaValue
                                    // and its label as they were.
                                    checkMinAreaValidate(progress)

                                    // Reads the current userspLocationObj, not the one seen at
                                    // setup; if it is null by then, the !! throws and the catch
                                    // below swallows it.
                                    minAreaValue = userspLocationObj!!.areas.minValue[progress].toString()
                                    listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minAreaSeekbarBarValue).text =
                                        minAreaValue

                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {

                        }
                    })
            }

            if (!it.areas.maxValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).max =
                    it.areas.maxValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar).progress =
                    0
                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text =
                    it.areas.maxValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxAreaBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                            try {
                                checkMaxAreaValidate(progress)
                                maxAreaValue = userspLocationObj!!.areas.maxValue[progress].toString()
                                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarAreaValue).text =
                                    maxAreaValue
                            } catch (e: Exception) {
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    })
            }
        }
    }

    fun setUpPriceRange() {

        userspLocationObj?.let {
            if (!it.prices.minValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text =
                    it.prices.minValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).max =
                    it.prices.minValue.size - 1
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress = 0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            if (seekBar != null) {
                                try {
                                    // Raising the max bar's progress fires that bar's own
                                    // listener, so maxPricevalue and its label move to the same
                                    // index.
                                    checkMinValidate(progress)

                                    // progress is an index: with minValue = [a, b, c] and progress
                                    // 1, this stores b.toString().
                                    minPricevalue = userspLocationObj!!.prices.minValue[progress].toString()

                                    listingFilterBottomSheet.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue).text =
                                        BindDataUtils.getFormattedPrice(minPricevalue!!, "inr")

                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {

                        }
                    })
            }

            if (!it.prices.maxValue.isNullOrEmpty()) {
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).max =
                    it.prices.maxValue.size - 1
                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text =
                    it.prices.maxValue.first().toString()
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress =
                    0
                listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar)
                    .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {

                            try {
                                checkMaxValidate(progress)
                                maxPricevalue = userspLocationObj!!.prices.maxValue[progress].toString()

                                listingFilterBottomSheet.findViewById<TextView>(R.id.maxSeekbarBarValue).text =
                                    BindDataUtils.getFormattedPrice(maxPricevalue!!, "inr")

                            } catch (e: Exception) {
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    })
            }
        }
    }


    // Keeps the min price seekbar from going past the max price seekbar.
    private fun checkMaxValidate(maxvalue: Int) {
        // Compares bar indexes rather than prices, so index i of minValue and index i of maxValue
        // are treated as the same step.
        if (listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress >
            maxvalue
        ) {
            // Setting progress fires the min bar's listener, which updates minPricevalue; a value
            // above minSeekBar's max is clamped to that max.
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.minSeekBar).progress =
                maxvalue
        }

    }

    // Keeps the max price seekbar from dropping below the min price seekbar.
    private fun checkMinValidate(minvalue: Int) {

        if (minvalue >
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress
        ) {
            listingFilterBottomSheet.findViewById<AppCompatSeekBar>(R.id.maxSeekBar).progress =
                minvalue
        }
    }

}
