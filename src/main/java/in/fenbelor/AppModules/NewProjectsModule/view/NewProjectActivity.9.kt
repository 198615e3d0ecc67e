package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Utils.BindDataUtils
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {


    @Inject
    lateinit var viewModel : NewProjectViewModel
    var binding: ActivityNewprojectBinding? = null
    /**
     * Stays at 1 until a response carries a non-blank currentPage. noOfPages stays 0 until then.
     */
    private var currentPageNo: Int = 1
    private var noOfPages: Int = 0
    private var adapter: ExclusiveProjectsAdapter? = null
    private var projectCityFilterData: ProjectCityFilterResponse? = null



    private fun listenToExclusiveProjectResponse() {
        viewModel.getExclusiveProjects().observe(this, Observer {
            if (it != null && !it?.projectList.isNullOrEmpty()) {

                if (!it.noOfPages.isNullOrBlank()) {
                    // Page counts arrive as strings. A non-numeric value throws
                    // NumberFormatException here.
                    noOfPages = it.noOfPages?.toInt()!!
                }
                if (!it.currentPage.isNullOrBlank()) {
                    currentPageNo = it.currentPage?.toInt()!!
                }
                findViewById<RelativeLayout>(R.id.viewPagerLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.emptyProjectContainer).visibility = View.GONE
                binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.VISIBLE

                // Results are appended, not replaced, so successive page responses accumulate in
                // the adapter.
                getAdapter()?.appendData(it.projectList)
            } else {
                // Both a null response and an empty projectList show the empty-state container.
                // The page counters keep their previous values.
                findViewById<RelativeLayout>(R.id.viewPagerLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.emptyProjectContainer).visibility = View.VISIBLE
            }

        })
    }


    private fun listenToProjectCityFilterResponse() {
        viewModel.getProjectCityFilterResponse().observe(this, Observer {
            // A null emission changes nothing, so the previous filter data and sheet state remain.
            if (it != null) {
                findViewById<View>(R.id.cityFilterBottomSheet).visibility = View.VISIBLE
                // The response is stored before the show and render calls that follow.
                projectCityFilterData = it
                showProjectCityFilter()
                renderCityFilterType()
                setUpCityType()
            }
        })
    }


    /**
     * A null response leaves both area bars untouched.
     */
    private fun setUpAreaRange(filterResponse: NewProjectFilterResponse?) {
        if (filterResponse != null) {
            var priceList = filterResponse?.price
            var SiZEList = filterResponse?.size

            // Needs a non-null, non-empty price list. Index 0 is read without a size check.
            var filterParentId = priceList!![0]?.filterParentName
            var filterId = priceList!![0]?.filterName

            var sizefilterParentId = SiZEList?.get(0)?.filterParentName
            var sizefilterId = SiZEList?.get(0)?.filterName


            if (sizefilterId?.isNotEmpty() == true) {
                // Both area bars take their upper bound from the size entry's filterParentName
                // parsed as an Int. A non-numeric value throws here.
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.max = sizefilterParentId?.toInt()!!
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.progress = 0
                // The listener is attached after max and progress are set, so those first
                // assignments never reach checkMinAreaValidate.
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.areaRangeBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Any exception from the check or the label update is swallowed, so the
                        // label keeps its previous text.
                        try {
                            checkMinAreaValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.minSeekbarAreaValue)?.text = (progress).toString()
                        } catch (e: Exception) {
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }

                })

            }

            if (sizefilterParentId?.isNotEmpty() == true) {
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.max = sizefilterParentId?.toInt()!!
                // The max bar starts at its upper end, so the full range is selected at first. For
                // example, "5000" gives a min bar at 0 of 5000 and a max bar at 5000 with the
                // label "5000".
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.progress = sizefilterParentId?.toInt()!!
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.maxSeekbarAreaValue)?.setText(sizefilterParentId)
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                    override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {
                        try {
                            checkMaxAreaValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<TextView>(R.id.maxSeekbarAreaValue)?.text = (progress).toString()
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

    /**
     * Sets up the min and max price bars from the first price entry. filterParentName is the
     * numeric upper bound.
     */
    private fun setUpPriceRange(filterResponse: NewProjectFilterResponse) {
        var priceList = filterResponse?.price
        var filterParentId = priceList!![0]?.filterParentName

        if (priceList!![0]?.filterName?.isNotEmpty() == true) {

            // When filterParentName is null, the min bar's bound falls back to 0 instead of
            // throwing.
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.max = filterParentId?.toInt() ?: 0
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.progress = 0
            // As with the area bars, the listener goes on last so setting progress to 0 runs no
            // validation.
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.priceRangeBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {

                    sbar?.let {
                        try {
                            checkMinValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.minSeekbarBarValue)?.text = BindDataUtils.getFormattedPrice(progress.toString(), "inr")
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
        // The max price bar is configured only when filterParentName is non-empty, independent of
        // the filterName check above.
        if (filterParentId?.isNotEmpty() == true) {

            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.max = filterParentId?.toInt()!!
            // The max price bar starts at its bound, and the label shows that bound formatted as a
            // price in "inr".
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.progress = filterParentId?.toInt()!!
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.maxSeekBarValue)?.text = BindDataUtils.getFormattedPrice(filterParentId, "inr")
            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(sbar: SeekBar?, progress: Int, fromUser: Boolean) {

                    sbar?.let {
                        try {
                            checkMaxValidate(progress)
                            findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)?.findViewById<AppCompatTextView>(R.id.maxSeekBarValue)?.text = BindDataUtils.getFormattedPrice(progress.toString(), "inr")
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


    }

}
