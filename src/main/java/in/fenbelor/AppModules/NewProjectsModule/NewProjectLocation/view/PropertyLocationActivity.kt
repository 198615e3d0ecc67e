/*
 * onCreate reads the project's coordinates, name and colour from the intent and wires the map,
 * share and five category buttons. It also observes the view model's progress, error and places.
 * Each category button calls showNearBy with a place type, the view model fetches places within
 * 5000 m, and the observer rebuilds the list below. Blank coordinates turn the map, share and
 * nearby buttons into no-ops, and transit stations load first.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.viewmodel.ProjectLocationViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityPropertyLocationBinding
import javax.inject.Inject

/**
 * Where a project lies: its map link, and the places of the kind picked on the right bar
 * (transport, education, shopping, emergency, banks) within 5 km. Share sends the map link.
 */
class PropertyLocationActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: ProjectLocationViewModel

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Nullable but set in onCreate before any use, hence the !! calls.
     */
    private var binding: ActivityPropertyLocationBinding? = null
    /**
     * Kept as text exactly as the intent passed them and put straight into the map URI, the share
     * link and the location parameter.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var projectName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProjectLocationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_location)

        latitude = intent.getStringExtra("latitude") ?: ""
        longitude = intent.getStringExtra("longitude") ?: ""
        projectName = intent.getStringExtra("projectName")
        // 0 stands for no colour given, so the layout's own background stays.
        val backgroundColor = intent.getIntExtra("backgroundColor", 0)
        binding!!.actionType = intent.getStringExtra("action")
        binding!!.projectName = projectName
        binding!!.locationWithCity = intent.getStringExtra("locationWithCity")
        binding!!.executePendingBindings()
        binding!!.root.findViewById<View>(R.id.headerBar).setHeaderBarMargin(this)
        binding!!.root.findViewById<LinearLayout>(R.id.llBack)?.setOnClickListener { finish() }
        if (backgroundColor != 0) {
            binding!!.root.setBackgroundColor(backgroundColor)
        }

        // For latitude 12.97 and longitude 77.59 this opens "geo:12.97,77.59?q=12.97,77.59",
        // handled by whatever map app the device offers.
        findViewById<LinearLayout>(R.id.llLocationMap).setOnClickListener {
            if (latitude.isNotBlank() && longitude.isNotBlank()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
            }
        }
        findViewById<RelativeLayout>(R.id.locationShareBtn).setOnClickListener { shareLocation() }

        // The strings are place types passed as they are to the nearby call.
        findViewById<LinearLayout>(R.id.llTransport).setOnClickListener { showNearBy("transit_station") }
        findViewById<LinearLayout>(R.id.llEducation).setOnClickListener { showNearBy("school") }
        findViewById<LinearLayout>(R.id.llShoppingMarket).setOnClickListener { showNearBy("shopping_mall") }
        findViewById<LinearLayout>(R.id.llEmergency).setOnClickListener { showNearBy("hospital") }
        findViewById<LinearLayout>(R.id.llBanks).setOnClickListener { showNearBy("bank") }

        viewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.locationProgressBar).visibility = if (it) View.VISIBLE else View.GONE
        })
        // A null error message shows an empty toast.
        viewModel.apiError.observe(this, Observer { toast(it ?: "") })
        viewModel.nearByPlaces.observe(this, Observer {
            val list = findViewById<LinearLayout>(R.id.ll_bottom)
            // The list is rebuilt from scratch for each response; an empty result shows a single
            // notice instead.
            list.removeAllViews()
            if (it.results.isEmpty()) {
                list.addView(TextView(this).apply { text = "No places found nearby"; setPadding(20, 10, 20, 10) })
            }
            for (place in it.results) {
                list.addView(TextView(this).apply {
                    // A blank vicinity leaves just the name, otherwise "name, vicinity".
                    text = if (place.vicinity.isBlank()) place.name else "${place.name}, ${place.vicinity}"
                    setPadding(20, 10, 20, 10)
                })
            }
        })
        // Hidden first; the call on the next line then sets showProgress to true, which the
        // observer applies once the activity is started.
        findViewById<ProgressBar>(R.id.locationProgressBar).visibility = View.GONE
        showNearBy("transit_station")
    }

    private fun showNearBy(type: String) {
        if (latitude.isBlank() || longitude.isBlank()) return
        // 5000 is the search radius in metres, the 5 km of this screen.
        viewModel.callNearByPlacesApi(latitude, longitude, type, 5000)
    }

    private fun shareLocation() {
        if (latitude.isBlank() || longitude.isBlank()) return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT,
            "${projectName.orEmpty()} https://maps.google.com/?q=$latitude,$longitude".trim())
        startActivity(Intent.createChooser(share, "Share"))
    }
}
