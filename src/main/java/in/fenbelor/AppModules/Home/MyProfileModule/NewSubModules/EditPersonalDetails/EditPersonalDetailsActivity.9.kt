package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Base.showMultiOptionDialog
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCallback
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.databinding.ItemQuestionaireBinding
import `in`.fenbelor.databinding.ItemSelectableHobbyBinding
import `in`.fenbelor.databinding.ItemSelectableLanguageBinding

import javax.inject.Inject

class EditPersonalDetailsActivity : AppCompatActivity() {

    private var isCoverImageAlready = false
    private var isProfileImageAlready = false

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    companion object {
        val TAG = EditPersonalDetailsActivity::class.java.name
        val COVER_DIALOG_CODE = 20
    }

    private fun listenToCoverPicUploadResponse() {

        viewModel.updateCoverPicResponse.observe(this@EditPersonalDetailsActivity, Observer {

            // Only status 1 updates the stored profile; any other status leaves local data
            // unchanged.
            if (it.status == 1) {

                appUtils.showToastLong("Image Uploaded Successfully !!")


                // The profile is read from preferences, given the new cover path, and written back
                // under KEY_AGENT_PROFILE, so later reads see the new cover.
                val userData = appUtils.readUserData()


                userData.userData?.coverPhoto = it.photoPath


                //updating in local
                viewModel.setUserStoredData(userData)

                appUtils.storeStringsInPref(
                    Constant.KEY_AGENT_PROFILE,
                    Gson().toJson(userData)
                )
            }
        })
    }

    private fun listenToProgressVariable() {
        viewModel.showEPProgress.observe(this@EditPersonalDetailsActivity, Observer {

            if (it) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE


            } else {

                // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }

        })
    }


    private fun setupNearbyLocationsLayout() {

    }

    private fun setupNearbyLocationsAfterSearchLayout() {

    }

    private fun listenToNearbyApi() {

        viewModel.nearbyApiResponse.observe(this@EditPersonalDetailsActivity, Observer {

            setupNearbyLocationsAfterSearchLayout()
        })
    }

    private fun setupLanguageHobby() {

        // It is inflated with attachToParent false, so the root has to be added to the container
        // explicitly once its options are filled.
        val languageFiltersQuestionaire = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.languageHobbyContainer),
            false
        )

        languageFiltersQuestionaire.title = "Language(s)"

        val languages = viewModel.userStoredData.languageList!!

        // sortWith sorts the view model's own list in place, so the loop below goes through it in
        // sorted order.
        if (languages.size > 1) {
            languages.sortWith(LanguageComparator())
        }
        for (language in viewModel.userStoredData.languageList!!) {

            val listItem = DataBindingUtil.inflate<ItemSelectableLanguageBinding>(
                layoutInflater,
                R.layout.item_selectable_language,
                languageFiltersQuestionaire.optionContainer,
                false
            )

            listItem.data = language
            listItem.root.setOnClickListener(
                LanguageOptionClickListener(
                    listItem,
                    this,
                    languageFiltersQuestionaire
                )
            )
            languageFiltersQuestionaire.optionContainer.addView(listItem.root)
        }
        findViewById<LinearLayout>(R.id.languageHobbyContainer).addView(languageFiltersQuestionaire.root)


        val hobbyFilterQuestionaire = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.hobbyContainer),
            false
        )

        hobbyFilterQuestionaire.title = "Your Interest/Hobbies"

        val hobbies = viewModel.userStoredData.hobbyList!!

        if (hobbies.size > 1) {
            hobbies.sortWith(HobbyComparator())
        }


        for (hobby in viewModel.userStoredData.hobbyList!!) {

            val listItem = DataBindingUtil.inflate<ItemSelectableHobbyBinding>(
                layoutInflater,
                R.layout.item_selectable_hobby,
                hobbyFilterQuestionaire.optionContainer,
                false
            )

            listItem.data = hobby
            listItem.root.setOnClickListener(
                HobbyOptionClickListener(
                    listItem,
                    this,
                    hobbyFilterQuestionaire
                )
            )
            hobbyFilterQuestionaire.optionContainer.addView(listItem.root)
        }
        findViewById<LinearLayout>(R.id.hobbyContainer).addView(hobbyFilterQuestionaire.root)


    }

    private fun storeData(it: VerifyOtpAndRegistrationResponse?) {


        // The decrypted number replaces the stored one only when it is non-empty; otherwise the
        // existing value is kept.
        var number = decryptNumber(it?.userData?.mobileNo)

        if (!number.isNullOrEmpty()) {
            it?.userData?.mobileNo = number
        }

        // The profile JSON is written before the token and user id. If either of those is null,
        // the `!!` throws after the profile has already been saved.
        appUtils.storeStringsInPref(
            Constant.KEY_AGENT_PROFILE,
            Gson().toJson(it)
        )

        appUtils.storeStringsInPref(Constant.KEY_TOKEN, it?.apiAccessCode!!)
        appUtils.storeIntInPref(Constant.KEY_USER_ID, it?.userData?.userId!!)

    }

    private fun resetProfileCompletionScore() {

        // Each flag lets its image add 10 points once per activity instance. With both flags
        // false, a score of 60 becomes 80 after one call, and later calls add nothing.
        if (!isCoverImageAlready) {

            var completionPer = viewModel.userStoredData.userData?.completionPer?.toInt()

            // This throws if userData or completionPer is null.
            completionPer = completionPer!!.plus(10)

            viewModel.userStoredData.userData?.completionPer = completionPer


            // The score is saved after each step, so the first 10 points are kept even if the
            // second step fails.
            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData)

            isCoverImageAlready = true
        }


        if (!isProfileImageAlready) {

            var completionPer = viewModel.userStoredData.userData?.completionPer?.toInt()


            completionPer = completionPer!!.plus(10)


            viewModel.userStoredData.userData?.completionPer = completionPer


            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData)


            isProfileImageAlready = true
        }

    }


    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // Request code 0 must match the code handled in onRequestPermissionsResult. Below
            // Android M permissions are granted at install, so no runtime request is made.
            requestPermissions(
                getListOfPermissions(),
                0
            )

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 0 is handled beyond this point; results for any other code end here,
        // after the superclass call.
        if (requestCode != 0) {
            return
        }

        when (requestCode) {

            0 -> {

                // The branches are tested in order and the first match wins, so a full grant is
                // checked before any denial.
                when {
                    PermissionHelper.hasSelfPermissions(
                        this@EditPersonalDetailsActivity,
                        *getListOfPermissions()
                    ) -> {

                        showMultiOptionDialog(true)

                    }

                    PermissionHelper.hasPermissionDenied(
                        this@EditPersonalDetailsActivity,
                        *getListOfPermissions()
                    ) -> {


                        this@EditPersonalDetailsActivity.toast("This permission is compulsory to add Images")


                    }
                    else -> {


                        // When neither check above matches, the user is sent to system settings,
                        // since the permission dialog is not shown here.
                        showSettingsDialogWithCallback(
                            "Permission needed",
                            "Camera and Gallery permission needed for accessing photos",
                            object : DialogCallback {
                                override fun onDialogOKClicked() {

                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // The "package" URI with this app's package name opens this
                                    // app's own details page in system settings.
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)

                                }

                            },
                            true
                        )


                    }
                }
            }

            1001 -> {

                if (grantResults.isNotEmpty()) {


                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        showDialogInActivity(
                            "Permission",
                            "Permission Granted, Now you can Add Images !!", true
                        )

                    } else {


                        showDialogInActivityAndCallback(
                            "Permission",
                            "Permission Denied, Allow Permission To Add Images !!",
                            object : DialogCallback {
                                override fun onDialogOKClicked() {
                                }
                            },
                            true
                        )

                    }
                }
            }


        }
    }

}
