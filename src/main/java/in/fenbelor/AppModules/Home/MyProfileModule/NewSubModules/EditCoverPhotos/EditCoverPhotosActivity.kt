/*
 * Loads the user's cover photos when the screen is created, shows them in a wrapping grid and lets
 * the user mark one. On save, it sends the marked photo and hands the response back to the caller
 * under the "coverPhoto" extra. All data comes in through the view model's LiveData streams, which
 * are observed here. The adapter field is shared by the grid setup, item clicks and the save
 * button. It stays null until the first list response arrives, so tapping save before then does
 * nothing.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.GetAllCpCoverPhotosModel.CoverPhotos
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils

import kotlinx.android.synthetic.main.activity_editcoverphotos.*

import javax.inject.Inject

class EditCoverPhotosActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: EditCoverPhotoViewModel

    @Inject
    lateinit var appUtils: AppUtils

    var coverPhotoAdapter: CoverPhotoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editcoverphotos)
        // Replaces the injected view model with one obtained through the factory and scoped to
        // this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditCoverPhotoViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        setUpView()
    }

    private fun setUpView() {
        setUpToolbar()
        val request = GetAllCpCoverPhotoRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.currentPage = 1
        // Only page 1 is requested on this screen.
        viewModel.getCoverPhotos(request)
        // LiveData delivers a value set before observing once the observer becomes active, so
        // registering after the call still receives the result.
        listenToCoverPhotosApiResponse()
        listenToProgress()
        viewModel.apiError.observe(this, Observer { toast(this, it) })
        btnSaveCoverPhoto.setOnClickListener { getSelectedCoverPhoto() }
    }

    /**
     * Sends the first item whose selectedCoverphoto is 1. Nothing is sent if the adapter is null,
     * its list is empty or no item is marked.
     */
    private fun getSelectedCoverPhoto() {
        if (coverPhotoAdapter != null) {
            if (!coverPhotoAdapter?.list.isNullOrEmpty()) {
                val photos: MutableList<CoverPhotos> = ArrayList()
                photos.addAll(coverPhotoAdapter?.list?.filter { it.selectedCoverphoto == 1 }!!)
                if (photos.isNotEmpty()) {
                    val request = SetCpCoverPhotoRequest()
                    request.apiAccessCode = appUtils.readUserData().apiAccessCode
                    request.coverphotosId = photos.first().coverphotosId
                    request.coverPhotoPath = photos.first().photoName
                    // Each save tap registers a new observer, so old ones are removed first to
                    // keep repeated taps from stacking observers.
                    if (viewModel.setCoverPhotoApiResponse.hasActiveObservers()) {
                        viewModel.setCoverPhotoApiResponse.removeObservers(this)
                    }
                    viewModel.setCoverPhotos(request)
                    listenToSetCoverPhotoApiResponse()

                }
            }
        }
    }

    private fun listenToSetCoverPhotoApiResponse() {
        // A response shows a toast, sets RESULT_OK with the response as the extra, and closes the
        // screen.
        viewModel.setCoverPhotoApiResponse.observe(this, Observer {
            toast(this, "Cover Photo Selected !!")
            val returnIntent = Intent()
            returnIntent.putExtra("coverPhoto", it);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        })
    }

    private fun listenToProgress() {
        // While the flag is true, the window ignores touches so the user cannot tap during a
        // request. False restores touch and hides the bar.
        viewModel.showEPProgress.observe(this, Observer {
            if (it) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                editCoverProgressBar.visibility = View.VISIBLE
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                editCoverProgressBar.visibility = View.GONE
            }
        })
    }

    private fun setUpToolbar() {
        setSupportActionBar(editCoverPhotostoolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Select Cover Photo"
    }

    private fun listenToCoverPhotosApiResponse() {
        viewModel.getAllCoverPhotosApiResponse.observe(this, Observer {
            setUpCoverPhotos()
        })
    }

    private fun setUpCoverPhotos() {
        // toMutableList copies the list but not its items, so selection flags changed by clicks
        // also change the view model's objects.
        val list: MutableList<CoverPhotos> = viewModel.getAllCoverPhotosList.toMutableList()
        // A new adapter is built on every list response, replacing any earlier one.
        coverPhotoAdapter = CoverPhotoAdapter(list, this) { coverPhotos, i -> onItemClicked(coverPhotos, i) }
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerCoverPhotos.layoutManager = layoutManager
        recyclerCoverPhotos.isNestedScrollingEnabled = false
        recyclerCoverPhotos.setHasFixedSize(true)
        (coverPhotoAdapter as CoverPhotoAdapter).setHasStableIds(true)
        recyclerCoverPhotos.adapter = coverPhotoAdapter
    }

    /**
     * Keeps a single mark: every flag is cleared, then the clicked one is set. Clicking position 2
     * of three items leaves the flags as 0, 0, 1.
     */
    private fun onItemClicked(data: CoverPhotos?, elementPosition: Int) {
        if (coverPhotoAdapter != null) {
            if (!coverPhotoAdapter?.list.isNullOrEmpty()) {
                coverPhotoAdapter?.list!!.forEach { photos ->
                    photos.selectedCoverphoto = 0
                }
                coverPhotoAdapter?.list?.get(elementPosition)?.selectedCoverphoto = 1
                coverPhotoAdapter?.list = coverPhotoAdapter?.list!!
                coverPhotoAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow acts like back. No result is set, so the caller receives
        // RESULT_CANCELED.
        if (item!!.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
