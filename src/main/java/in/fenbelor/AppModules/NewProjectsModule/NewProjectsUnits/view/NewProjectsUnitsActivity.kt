/*
 * onCreate fills the header from the intent, hides the unit card and asks the view model for the
 * project's units. When the unit list arrives, a row is built for each unit and the first unit is
 * shown. Tapping a row calls showUnit, which binds that unit to the card. The card's image and
 * share button act on whatever unit is bound, via showUnitPlan and shareUnit.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.model.NewProjectsUnitsResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectUnitsViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.setUpImageCrousalView
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityNewProjectsUnitsBinding
import javax.inject.Inject

/**
 * The unit plans of a project: one row per unit (BHK, size, price); the picked unit is shown in
 * the card, its plan opens full screen, and share sends the unit's details.
 */
class NewProjectsUnitsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: NewProjectUnitsViewModel

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Nullable but set in onCreate before any use, hence the !! calls.
     */
    private var binding: ActivityNewProjectsUnitsBinding? = null
    /**
     * Kept for the share text, which adds them when they are not blank.
     */
    private var projectName: String? = ""
    private var locationWithCity: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewProjectUnitsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_projects_units)

        // 0 means no id was passed; then no request is made and the list stays empty.
        val projectId = intent.getIntExtra("projectId", 0)
        val backgroundColor = intent.getIntExtra("backgroundColor", 0)
        projectName = intent.getStringExtra("projectName")
        locationWithCity = intent.getStringExtra("locationWithCity")
        binding!!.actionType = intent.getStringExtra("action")
        binding!!.projectName = projectName
        binding!!.locationWithCity = locationWithCity
        binding!!.presenter = viewModel
        binding!!.executePendingBindings()
        binding!!.root.findViewById<View>(R.id.headerBar).setHeaderBarMargin(this)
        binding!!.root.findViewById<LinearLayout>(R.id.llBack)?.setOnClickListener { finish() }
        if (backgroundColor != 0) {
            binding!!.rlRoot.setBackgroundColor(backgroundColor)
        }
        // The card stays hidden until showUnit binds a unit.
        binding!!.cardViewContainer.visibility = View.GONE

        binding!!.unitImage.setOnClickListener {
            val unit = binding!!.data
            // Nothing opens when no unit is bound yet or its image path is blank.
            if (unit != null && unit.unitImagePath.isNotBlank()) showUnitPlan(unit.unitImagePath)
        }
        binding!!.projectUnitShareBtn.setOnClickListener { shareUnit(binding!!.data) }

        // Rows are rebuilt on each emission, so a repeated response replaces them.
        viewModel.exclusiveProjects.observe(this, Observer {
            binding!!.llScrollView.removeAllViews()
            for (unit in it.unitList) {
                binding!!.llScrollView.addView(TextView(this).apply {
                    // Blank parts are dropped: bhk "2 BHK", unitType "Flat", unitSize 1200 and an
                    // empty price give "2 BHK | Flat | 1200 sq ft"; a size of 0 or less is left
                    // out.
                    text = listOf(unit.bhk, unit.unitType, if (unit.unitSize > 0) "${unit.unitSize} sq ft" else "", unit.price)
                        .filter { part -> part.isNotBlank() }.joinToString(" | ")
                    setPadding(24, 16, 24, 16)
                    setOnClickListener { showUnit(unit) }
                })
            }
            // The first unit is shown straight away, so the card is never empty once units exist.
            if (it.unitList.isNotEmpty()) showUnit(it.unitList[0])
        })
        if (projectId != 0) {
            viewModel.callNewProjectsUnits(projectId)
        }
    }

    private fun showUnit(unit: NewProjectsUnitsResponse.Unit) {
        binding!!.data = unit
        binding!!.cardViewContainer.visibility = View.VISIBLE
        binding!!.executePendingBindings()
    }

    private fun showUnitPlan(path: String) {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(this)
        pager.id = View.generateViewId()
        dialog.setContentView(pager)
        // The one plan path goes in as a single-image list.
        setUpImageCrousalView(arrayListOf(path), pager, dialog)
        dialog.show()
    }

    private fun shareUnit(unit: NewProjectsUnitsResponse.Unit?) {
        if (unit == null) return
        // For bhk "3 BHK", a blank unitType, project "Project A", location "City B", size 1500 and
        // price "90 L" the text is "3 BHK in Project A, City B", then "Size: 1500 sq ft" and
        // "Price: 90 L" on their own lines. trim drops the space a blank part leaves.
        var message = "${unit.bhk} ${unit.unitType}".trim()
        if (!projectName.isNullOrBlank()) message += " in $projectName"
        if (!locationWithCity.isNullOrBlank()) message += ", $locationWithCity"
        if (unit.unitSize > 0) message += "\nSize: ${unit.unitSize} sq ft"
        if (unit.price.isNotBlank()) message += "\nPrice: ${unit.price}"
        if (unit.unitImagePath.isNotBlank()) message += "\n${unit.unitImagePath}"
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(share, "Share"))
    }
}
