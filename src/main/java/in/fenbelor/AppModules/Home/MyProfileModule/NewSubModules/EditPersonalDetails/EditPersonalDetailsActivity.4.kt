package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditUserPersonalDetailRequest
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper
import `in`.fenbelor.Utils.SpinnerCustomAdapter
import javax.inject.Inject

/**
 * Screen for editing the user's personal details, filled from viewModel.userStoredData and saved
 * through callUpdateProfileApi.
 */
class EditPersonalDetailsActivity : AppCompatActivity() {

    // --- Shared state ---
    private var isCoverImageAlready = false
    /**
     * Set when the stored profile picture is neither null nor blank.
     */
    private var isProfileImageAlready = false
    /**
     * At most one of these three flags is true after setUpView.
     */
    private var reraSelectBtn = false
    private var tradeLicenseBtn = false
    private var vatSelectBtn = false

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    private fun setUpView() {
        findViewById<TextInputEditText>(R.id.edtBuildingName).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The "testID" tag marks an open search dialog, so repeated taps while it is
                // showing never stack a second one.
                val fragment = supportFragmentManager.findFragmentByTag("testID") as LocalityProjectFullScreenSearch?
                if (fragment == null) {
                    // A cityId of 0 means no city is chosen yet, so the search is blocked until
                    // one is picked.
                    if(viewModel.cityId==0){
                        toast("Please Select City First !!")
                    }else{
                        val localitySearch = LocalityProjectFullScreenSearch.newInstance("Project",viewModel.spLocationId,
                            0,if(appUtils.readUserData().userData?.countryId!! == 100)1 else 8, true)
                        localitySearch.show(supportFragmentManager, "testID")
                    }
                }
            }
        })

        findViewById<NestedScrollView>(R.id.nestedScrollView).hide()

        if (!appUtils.isAdmin){
            findViewById<TextInputLayout>(R.id.agencyNameLayout).hide()
            findViewById<AppCompatSpinner>(R.id.spinnerEmployee).hide()
            findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).hide()
            findViewById<TextView>(R.id.textView2).hide()
            findViewById<TextInputLayout>(R.id.workAddressLayout).hide()
        }else{
            findViewById<TextInputLayout>(R.id.agencyNameLayout).show()
            findViewById<AppCompatSpinner>(R.id.spinnerEmployee).show()
            findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).show()
            findViewById<TextView>(R.id.textView2).show()
            findViewById<TextInputLayout>(R.id.workAddressLayout).show()
        }

        // These run after the admin branch, so the work address field and textView2 stay hidden
        // for admins as well.
        findViewById<TextInputLayout>(R.id.workAddressLayout).hide()
        findViewById<TextView>(R.id.textView2).hide()


        // The three document blocks run in order and each resets the other flags, so when several
        // lists are non-empty VAT wins over trade license, which wins over RERA. If all are empty,
        // every flag stays false. Files from every non-empty list are still added.
        if (!viewModel.userStoredData.userData?.reraFiles.isNullOrEmpty()) {
            reraSelectBtn = true
            tradeLicenseBtn = false
            vatSelectBtn = false

            viewModel.userStoredData.userData?.reraFiles?.forEach {img->
                addImageToContainer(
                    "Rera Certificate Copy",
                    img)
            }

        }
        if (!viewModel.userStoredData.userData?.tradeLicenseFiles.isNullOrEmpty()) {
            reraSelectBtn = false
            tradeLicenseBtn = true
            vatSelectBtn = false

            viewModel.userStoredData.userData?.tradeLicenseFiles?.forEach {img->
                addImageToContainer(
                    "Trade License Copy",
                    img
                )
            }

        }
        if (!viewModel.userStoredData.userData?.vatFiles.isNullOrEmpty()) {
            reraSelectBtn = false
            tradeLicenseBtn = false
            vatSelectBtn = true

            viewModel.userStoredData.userData?.vatFiles?.forEach {img->
                addImageToContainer(
                    "Vat No Copy",
                    img
                )
            }

        }


        if (!viewModel.userStoredData.userData?.profilePicture.isNullOrBlank()) {
            isProfileImageAlready = true

        }
        // A cover photo that isn't the default one counts as already set
        if(!viewModel.userStoredData.userData?.coverPhoto?.contains("default")!!){
            isCoverImageAlready = true
        }


        // Years of experience spinner

        val expStringArray = resources.getStringArray(R.array.yearsExperience)

        // The same list goes to the adapter and to the indexOf lookups below, so a position found
        // here is a valid spinner position.
        val expList: ArrayList<String> = expStringArray.toCollection(ArrayList())

        val expCustomAdapter = SpinnerCustomAdapter(this, R.layout.spinner_item, expList)
        expCustomAdapter.setDropDownViewResource(R.layout.spinner_list_item)

        findViewById<AppCompatSpinner>(R.id.spinnerExp).setAdapter(expCustomAdapter)

        // Employees spinner

        val employeeStringArray = resources.getStringArray(R.array.employees)

        val employeeList: ArrayList<String> = employeeStringArray.toCollection(ArrayList())

        val employeeCustomAdapter = SpinnerCustomAdapter(this, R.layout.spinner_item, employeeList)
        employeeCustomAdapter.setDropDownViewResource(R.layout.spinner_list_item)

        findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setAdapter(employeeCustomAdapter)

        findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        findViewById<AppCompatSpinner>(R.id.spinnerExp).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })


        // A stored value missing from the array gives -1 and the spinner keeps its default
        // position; stored text must match an array entry exactly.
        if (!viewModel.userStoredData.userData!!.yearofExperince.isNullOrEmpty()) {
            val indexExp = expList.indexOf(viewModel.userStoredData.userData!!.yearofExperince)
            if (indexExp != -1) {
                findViewById<AppCompatSpinner>(R.id.spinnerExp).setSelection(indexExp)
            }
        }

        if (!viewModel.userStoredData.userData!!.noOfEmployee.isNullOrEmpty()) {
            val indexEmployee = employeeList.indexOf(viewModel.userStoredData.userData!!.noOfEmployee)
            if (indexEmployee != -1) {
                findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setSelection(indexEmployee)
            }
        }


        if ((!viewModel.userStoredData.userData?.profilePicture.isNullOrEmpty()) !!){
            GlideApp.with(this@EditPersonalDetailsActivity)

                .load(viewModel.userStoredData.userData?.profilePicture)
                .error(R.drawable.user)
                .circleCrop()
                .fitCenter()
                .into(findViewById<CircleImageView>(R.id.profileImage))
        }

        if ((!viewModel.userStoredData.userData?.coverPhoto.isNullOrEmpty()) !!){
            GlideApp.with(this@EditPersonalDetailsActivity)

                .load(viewModel.userStoredData.userData?.coverPhoto)
                .into(findViewById<ImageView>(R.id.coverImage))
        }



        // Requires userData and whatsApp to be non-null, or the !! throws.
        findViewById<AppCompatCheckBox>(R.id.editWhatsappConsent).isChecked = viewModel.userStoredData.userData?.whatsApp!!

       setSpecialisation()
        setupLanguageHobby()
        setupNearbyLocationsLayout()


        findViewById<LinearLayout>(R.id.linearEditCover).setOnClickListener{
            // Without permission this asks with COVER_DIALOG_CODE so the result can be told apart;
            // the dialog opens here only when permission is already granted.
            if (!PermissionHelper.hasSelfPermissions(this@EditPersonalDetailsActivity, listOfPermissions)) {
                requestPermissions(listOfPermissions, COVER_DIALOG_CODE)
            } else {

                showCoverDialog()
            }
        }

        findViewById<CircleImageView>(R.id.profileImage).setOnClickListener{
            // The image picker opens only if checkReadWritePermissions reports access; otherwise
            // the tap does nothing further here.
            if (checkReadWritePermissions(this@EditPersonalDetailsActivity)) {
                PickImageHelper.selectImage(this@EditPersonalDetailsActivity)
            }


        }

        // Nothing is sent unless validateFields passes; the access code comes from the stored user
        // data on every submit.
        findViewById<Button>(R.id.editProfileSubmitButton).setOnClickListener{
                if (validateFields()) {
                    val request = EditUserPersonalDetailRequest()

                    request.apiAccessCode = appUtils.readUserData().apiAccessCode

                    // Position 0 of both arrays counts as no choice and is sent as an empty
                    // string, so the first entry of each array must stay a placeholder.
                    if (findViewById<AppCompatSpinner>(R.id.spinnerExp).selectedItemPosition != 0) {
                        request.yearofExperince = findViewById<AppCompatSpinner>(R.id.spinnerExp).selectedItem.toString()
                    }else{
                        request.yearofExperince = ""
                    }

                    if (findViewById<AppCompatSpinner>(R.id.spinnerEmployee).selectedItemPosition != 0) {
                        request.noOfEmployee = findViewById<AppCompatSpinner>(R.id.spinnerEmployee).selectedItem.toString()
                    }else{
                        request.noOfEmployee = ""
                    }

                    viewModel.callUpdateProfileApi(request)
                }
        }

        }


}
