/*
 * Loads the stored profile into the view model and the form. It requests nearby localities for the
 * saved work location and builds selectable chips for them, for specialisations and for languages.
 * A picked image is cropped, compressed and kept in compressedImageFile. Submitting runs
 * validateFields and then callUpdateProfileApi. Each successful answer is written to preferences
 * and becomes userStoredData, and once updationComplete fires after a successful answer the screen
 * returns RESULT_OK.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PickImageHelper
import `in`.fenbelor.databinding.ActivityEditProfileBinding
import `in`.fenbelor.databinding.ItemQuestionaireBinding
import `in`.fenbelor.databinding.ItemSelectableLanguageBinding
import `in`.fenbelor.databinding.ItemSelectableNearbyLocationEpBinding
import `in`.fenbelor.databinding.ItemSelectableSpeacializationBinding

import java.io.File

import javax.inject.Inject

/**
 * Edit profile: name, bio, e-mail, profile picture, the localities near the work location,
 * specialisations and languages. Save sends the profile (then the picture, if one was picked),
 * stores the answer as the session's profile and returns RESULT_OK.
 */
class EditProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: EditProfileViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before anything reads the injected factory
        // or appUtils.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The injected instance is replaced by the one from ViewModelProviders, which is kept for
        // this activity across configuration changes. Every later call uses this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        setSupportActionBar(binding.editProfileToolBar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Edit Profile"

        // setUpUserData must run first, because it fills userStoredData, which setUpQuestionnaire
        // and the nearby observer read. It starts the nearby request before listenToNearbyApi
        // registers its observer. This works because LiveData hands its latest value to an
        // observer added later.
        setUpUserData()
        listenToProgress()
        listenToNearbyApi()
        listenToUpdateResponse()
        setUpQuestionnaire()

        binding.regProfileImgEP.setOnClickListener { PickImageHelper.selectImage(this) }
        binding.editProfileSubmitButton.setOnClickListener {
            // Only a form that passes validation is sent. A missing access code is sent as an
            // empty string.
            if (validateFields()) viewModel.callUpdateProfileApi(viewModel.userStoredData.apiAccessCode ?: "")
        }
    }

    private fun setUpUserData() {
        viewModel.userStoredData = appUtils.readUserData()
        val userData = viewModel.userStoredData.userData
        viewModel.epUserData.userName = userData?.userName ?: ""
        viewModel.epUserData.userBio = userData?.bio ?: ""
        viewModel.epUserData.email = userData?.emailId ?: ""
        binding.epUserData = viewModel.epUserData

        if (!userData?.profilePicture.isNullOrEmpty()) {
            GlideApp.with(this).load(userData?.profilePicture).circleCrop().into(binding.regProfileImgEP)
        }

        // A profile without coordinates falls back to 0.0, 0.0, and that point is still sent to
        // the nearby request.
        val latLng = LatLng(userData?.workLatitude ?: 0.0, userData?.workLongitude ?: 0.0)
        viewModel.setLatLngAndLocation(
            latLng, userData?.workLocationAddress ?: "", userData?.locality ?: "",
            userData?.countryName ?: "", userData?.additionalAddress ?: ""
        )
        binding.regInputLocationEP.setText(userData?.workLocationAddress ?: "")
        viewModel.callNearbyApi(latLng, viewModel.userStoredData.apiAccessCode, userData?.locality)
    }

    private fun validateFields(): Boolean {
        if (viewModel.epUserData.userName.toString().trim().isEmpty()) {
            toast(this, "Please enter your name")
            return false
        }
        val email = viewModel.epUserData.email.toString().trim()
        if (email.isEmpty()) {
            toast(this, "Please enter Email address ")
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            toast(this, "Please enter  valid Email address ")
            return false
        }
        return true
    }

    private fun listenToProgress() {
        viewModel.showEPProgress.observe(this, Observer {
            binding.editProfileProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            // The submit button is disabled while saving, so a second tap cannot start another
            // update.
            binding.editProfileSubmitButton.isEnabled = !it
        })
        viewModel.showNearbyProgressBar.observe(this, Observer {
            binding.nearbyProgressEP.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.apiError.observe(this, Observer {
            // Null or empty errors show nothing.
            if (!it.isNullOrEmpty()) appUtils.showToastLong(it)
        })
    }

    /** Nearby localities as chips; the ones already in the profile start selected. */
    private fun listenToNearbyApi() {
        viewModel.nearbyApiResponse.observe(this, Observer {
            // Each answer rebuilds the chips from scratch, so repeated answers do not stack.
            binding.nearbyLocationsContainerEP.removeAllViews()
            // These are the ids of localities already saved in the profile. A null list means
            // nothing is preselected.
            val chosen = viewModel.userStoredData.localityList?.filter { it.selected }?.map { it.localityId } ?: listOf()
            viewModel.nearbyLocalityList.forEach { locality ->
                if (chosen.contains(locality.localityId)) locality.selected = true
                val item = DataBindingUtil.inflate<ItemSelectableNearbyLocationEpBinding>(
                    layoutInflater, R.layout.item_selectable_nearby_location_ep,
                    binding.nearbyLocationsContainerEP, false
                )
                item.data = locality
                // A tap flips selected on the locality object and rebinds it so the chip redraws.
                // The choice lives in nearbyLocalityList.
                item.root.setOnClickListener { locality.selected = !locality.selected; item.data = locality }
                binding.nearbyLocationsContainerEP.addView(item.root)
            }
            // The whole card hides when no localities came back.
            binding.localitiesCard.visibility =
                if (viewModel.nearbyLocalityList.isEmpty()) View.GONE else View.VISIBLE
        })
    }

    private fun setUpQuestionnaire() {
        // The container is cleared first so that each of the two groups is added once.
        binding.questionnaireContainerEP.removeAllViews()
        val specialisations = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater, R.layout.item_questionaire, binding.questionnaireContainerEP, false
        )
        specialisations.title = "Specialization"
        viewModel.userStoredData.specializationList?.forEach { specialisation ->
            val item = DataBindingUtil.inflate<ItemSelectableSpeacializationBinding>(
                layoutInflater, R.layout.item_selectable_speacialization, specialisations.optionContainer, false
            )
            item.data = specialisation
            // The tap flips selected on the object held in userStoredData's own list, so anything
            // that later reads that list sees the choice.
            item.root.setOnClickListener { specialisation.selected = !specialisation.selected }
            specialisations.optionContainer.addView(item.root)
        }
        binding.questionnaireContainerEP.addView(specialisations.root)

        val languages = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater, R.layout.item_questionaire, binding.questionnaireContainerEP, false
        )
        languages.title = "Languages"
        viewModel.userStoredData.languageList?.forEach { language ->
            val item = DataBindingUtil.inflate<ItemSelectableLanguageBinding>(
                layoutInflater, R.layout.item_selectable_language, languages.optionContainer, false
            )
            item.data = language
            item.root.setOnClickListener { language.selected = !language.selected }
            languages.optionContainer.addView(item.root)
        }
        binding.questionnaireContainerEP.addView(languages.root)
    }

    /** Each answer (profile, then picture) replaces the stored profile; completion closes the screen. */
    private fun listenToUpdateResponse() {
        // Only an answer with status 1 is stored. Any other status shows the server message, if
        // there is one.
        viewModel.updateUserProfileResponse.observe(this, Observer { response ->
            if (response.status == 1) {
                storeData(response)
            } else if (!response.message.isNullOrEmpty()) {
                appUtils.showToastLong(response.message!!)
            }
        })
        viewModel.updationComplete.observe(this, Observer {
            // Closing needs both the completion signal and a successful last answer, so a failed
            // update keeps the screen open.
            if (it && viewModel.updateUserProfileResponse.value?.status == 1) {
                toast(this, "Profile Updated Successfully !!")
                setResult(Activity.RESULT_OK)
                finish()
                moveBackToPreviousActivityAnimation(this)
            }
        })
    }

    private fun storeData(response: VerifyOtpAndRegistrationResponse) {
        // The decrypted number replaces mobileNo only when it is non-empty; otherwise the value is
        // kept as received.
        val number = decryptNumber(response.userData?.mobileNo)
        if (number.isNotEmpty()) response.userData?.mobileNo = number
        // The full answer is stored as JSON under KEY_AGENT_PROFILE. The token and user id are
        // updated only when present.
        appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(response))
        response.apiAccessCode?.let { appUtils.storeStringsInPref(Constant.KEY_TOKEN, it) }
        response.userData?.userId?.let { appUtils.storeIntInPref(Constant.KEY_USER_ID, it) }
        // Later steps read this fresh profile instead of the one loaded at start.
        viewModel.userStoredData = response
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and cancelled crops both stop here.
        if (resultCode != Activity.RESULT_OK) return
        // Picking works in two steps. A picked image is first sent to the cropper, whose own
        // result returns here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == PickImageHelper.PICK_IMAGE_REQUEST_CODE) {
            val resultUri: Uri? = PickImageHelper.getPickImageResultUri(this, data)
            if (resultUri != null) {
                CropImage.activity(resultUri).setAllowFlipping(false)
                    .setGuidelines(CropImageView.Guidelines.ON).start(this)
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                val resultUri: Uri = CropImage.getActivityResult(data).uri
                // Content URIs are resolved to a file path first; other URIs are used by their
                // path directly. Either file goes through decodeFile to produce the compressed
                // copy.
                val compressedFile: File = if (resultUri.toString().startsWith("content")) {
                    MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(this, resultUri)))
                } else {
                    MyImageUtils.decodeFile(File(resultUri.path!!))
                }
                viewModel.compressedImageFile.value = compressedFile
                GlideApp.with(this).load(compressedFile).circleCrop().fitCenter().into(binding.regProfileImgEP)
            } catch (e: Exception) {
                Log.e("EXCEPTION", e.message.toString())
                toast(this, "Image loading failed, please try from another source")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes without setResult, so the caller gets RESULT_CANCELED.
            finish()
            moveBackToPreviousActivityAnimation(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
