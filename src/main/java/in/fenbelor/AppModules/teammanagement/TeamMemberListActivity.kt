/*
 * Shows the signed-in user's team members and lets them add, edit, verify, remove or revoke
 * members, and pick primary members. onCreate wires a view model, a list adapter and a bottom
 * sheet. Server responses arrive through the view model's LiveData fields, which initObserver
 * turns into list, header and empty-state updates. Request code 107 links the add and verify
 * screens back to onActivityResult, which reloads the team. loginUserTId is set from the team
 * response and later handed to the bottom sheet.
 */
package `in`.fenbelor.AppModules.teammanagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.teammanagement.adapter.MyTeamMembersListAdapter
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse
import `in`.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showNoInternetDialog
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_team_member_list_home.*

class TeamMemberListActivity : AppCompatActivity() {
    // Read once in onCreate and reused by the no-internet retry and by onActivityResult.
    lateinit var userData: VerifyOtpAndRegistrationResponse

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var addTeamMemberViewModel: AddTeamMemberViewModel

    @Inject
    lateinit var userNameListAdapter: GenericKeyValueSpinnerAdapter
    // Holds 0 until a team response with status 1 arrives, so the bottom sheet gets 0 if opened
    // before then.
    private var loginUserTId = 0

    lateinit var myTeamMembersListAdapter: MyTeamMembersListAdapter

    @Inject
    lateinit var appUtils: AppUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and appUtils are set before
        // anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_team_member_list_home)


        // Replaces the injected view model with one from ViewModelProvider scoped to this
        // activity; every observer and call below uses this instance.
        addTeamMemberViewModel = ViewModelProvider(
            this, viewModelFactory
        )[AddTeamMemberViewModel::class.java]

        setUpToolbar()


        userData = appUtils.readUserData()
        // Starts the team load; the result comes back through getUserTeamListResponse, observed in
        // initObserver.
        addTeamMemberViewModel.callGetUserTeam(userData.apiAccessCode)


        // Builds the adapter only once, so a second pass through onCreate on the same instance
        // keeps the existing adapter and its data.
        if (!this::myTeamMembersListAdapter.isInitialized) {
            myTeamMembersListAdapter = MyTeamMembersListAdapter(appUtils)
        }

        teamMemberRv.layoutManager = LinearLayoutManager(this)
        teamMemberRv.adapter = myTeamMembersListAdapter
        // The primary-selection control is shown only when appUtils.isMainCP() is true.
        if (appUtils.isMainCP()) {
            spinnerTeamList.show()
        } else {
            spinnerTeamList.hide()
        }
        spinnerTeamList.setOnClickListener {
            // Only verified members (regStatus 1) can be chosen as primary
            if (myTeamMembersListAdapter.myCoinsList.filter { it.regStatus == 1 }.size > 0) {

                // The "test" tag stops a second bottom sheet from opening while one is already
                // attached.
                if (supportFragmentManager.findFragmentByTag("test") == null) {
                    // The sheet gets the adapter's current list, cast to ArrayList, plus
                    // loginUserTId.
                    MultiplePrimarySelectBottomSheet.newInstance(
                        myTeamMembersListAdapter.myCoinsList as ArrayList<GetUserTeamListResponse.UserTeam>,
                        loginUserTId
                    ).also {
                        it.showNow(supportFragmentManager, "test")
                        // The listener is set after showNow; it receives the edited list and
                        // redraws the count, rows and primary header from it.
                        it.itemClickListener = { _, updatedList ->
                            if (updatedList.isNotEmpty()) {
                                teamMemberSizeTv.text =
                                    "List of Team Members (${updatedList.size})"
                                group1.show()
                                emptyMemberContainer.hide()

                                myTeamMembersListAdapter.clearData()
                                myTeamMembersListAdapter.appendData(updatedList)
                                showPrimaryMemberDataInView(updatedList)
                            } else {
                                group1.hide()
                                emptyMemberContainer.show()
                            }

                        }

                    }
                }
            }else{
                toast(this, "Only verified team member set as primary")
            }
        }

        initObserver()
        this.initClickListener()
    }

    // Summarises primary members in the header. With three members of which two have isPrimary 1,
    // it shows the first one's mobile and name and sets the extra counter to "+1". With none, it
    // shows "Primary - Select".
    private fun showPrimaryMemberDataInView(
        updatedList: List<GetUserTeamListResponse.UserTeam>,
    ) {
        val filterPrimaryList = updatedList.filter { it.isPrimary == 1 }
        if (filterPrimaryList.isNotEmpty()) {
            val teamData = filterPrimaryList[0]
            primaryMemberTv.text = "Primary - ${teamData.mobileNo} (${teamData.userName})"
            if (filterPrimaryList.size > 1) {
                memberExtraCount.show()
                memberExtraCount.text = "+" + (filterPrimaryList.size - 1)
            } else {

                memberExtraCount.hide()
            }
        } else {
            primaryMemberTv.text = "Primary - Select"
            memberExtraCount.hide()
        }
    }

    // Observing with this activity as owner delivers updates only while the activity is started.
    private fun initObserver() {
        addTeamMemberViewModel.showMessage.observe(this, Observer {
            toast(this, it)
        })
        // Any error also switches to the empty-member view, hiding the list group.
        addTeamMemberViewModel.errorMessage.observe(this, Observer {
            toast(this, it)
            group1.hide()
            emptyMemberContainer.show()
        })

        addTeamMemberViewModel.showProgress.observe(this, Observer {
            if (it) {
                memberListProgressBar.show()
            } else {
                memberListProgressBar.hide()
            }
        })
        addTeamMemberViewModel.noInternetError.observe(
            this,
            Observer<String> {
                // The emitted string names the call to retry once OK is pressed: "getUser" reloads
                // the team and "generate" requests a new OTP. Any other value does nothing.
                showNoInternetDialog(object : DialogCallback {
                    override fun onDialogOKClicked() {
                        when (it) {
                            "getUser" ->
                                addTeamMemberViewModel.callGetUserTeam(userData.apiAccessCode)

                            "generate" -> {
                                addTeamMemberViewModel.callRegenerateOtp(appUtils.readUserData().apiAccessCode)
                            }
                        }

                    }
                }, this@TeamMemberListActivity)
            })

        addTeamMemberViewModel.getUserTeamListResponse.observe(
            this,
            Observer<GetUserTeamListResponse> {
                // Only status 1 is handled; any other status leaves the screen as it was.
                when (it.status) {
                    1 -> {

                        // Stored before the list check, so it is updated even when the team is
                        // empty.
                        loginUserTId = it.loginUserTId
                        if (!it.userTeam.isNullOrEmpty()) {
                            teamMemberSizeTv.text =
                                "List of Team Members (${it.userTeam.size})"
                            group1.show()
                            emptyMemberContainer.hide()

                            // Clearing before appending replaces the rows rather than adding
                            // duplicates on each reload.
                            myTeamMembersListAdapter.clearData()
                            myTeamMembersListAdapter.appendData(it.userTeam)
                            showPrimaryMemberDataInView(it.userTeam)
                        } else {
                            group1.hide()
                            emptyMemberContainer.show()
                        }


                    }

                }
            })

        // On success only a message is shown; the list is not reloaded here.
        addTeamMemberViewModel.updatePrimaryNumberRes.observe(
            this,
            Observer<GetUserTeamListResponse> {
                when (it.status) {
                    1 -> {

                        appUtils.showToastLong(it.message)


                    }

                }
            })


    }

    private fun setUpToolbar() {
        setSupportActionBar(teamMemberListToolbar)
        // setSupportActionBar just ran, so supportActionBar is expected to be non-null for these
        // calls.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "My Team Dashboard"
    }

    // Must run after the adapter is created in onCreate, because it assigns the adapter's
    // listeners.
    private fun initClickListener() {

        btnAddNewMember.setOnClickListener {
            val intent = Intent(this, AddNewTeamMemberActivity::class.java)

            // Request code 107 makes a successful return reload the team in onActivityResult.
            navigateToNextActivityForResult(this,intent,finishActivity = false, requestCode = 107)
        }

        // The removal callback drops the row at the tapped position, then rebuilds the primary
        // header and count from the team list in the server response.
        myTeamMembersListAdapter.deleteItemClickListener = { position, rightData ->
            addTeamMemberViewModel.callRemoveTeamMember(
                appUtils.readUserData().apiAccessCode,
                rightData.userTId
            ) {

                myTeamMembersListAdapter.removeItem(position)
                showPrimaryMemberDataInView(it.userTeam)

                if (!it.userTeam.isNullOrEmpty()) {
                    teamMemberSizeTv.text =
                        "List of Team Members (${it.userTeam.size})"
                    group1.show()
                    emptyMemberContainer.hide()
                } else {
                    group1.hide()
                    emptyMemberContainer.show()
                }
            }
        }

        // The member is passed as JSON under "data". No result is requested, so coming back from
        // this screen does not reload the team.
        myTeamMembersListAdapter.editItemClickListener = { _, rightData ->
            val intent = Intent(
                this,
                AddNewTeamMemberActivity::class.java
            );
            intent.putExtra("data", Gson().toJson(rightData))
            navigateToNextActivity(this,intent,false);
        }

        addNewMemberBtn.setOnClickListener {

            val intent = Intent(this, AddNewTeamMemberActivity::class.java)
            navigateToNextActivityForResult(this,intent,finishActivity = false, requestCode = 107)
        }

        // Revoking calls the primary-number update with an empty list, false, and the member's
        // userTId. The outcome appears through updatePrimaryNumberRes.
        myTeamMembersListAdapter.revokeItemClickListener = { _, rightData ->
            addTeamMemberViewModel.callUpdatePrimaryNumber(
                appUtils.readUserData().apiAccessCode,
                arrayListOf(),
                false,
                rightData.userTId
            )
        }

        myTeamMembersListAdapter.verifyUserClickListener = { _, rightData ->

            Intent(this, AddNewTeamMemberActivity::class.java).apply {
                // isUserPending opens the same add screen in verify mode for this member. It uses
                // request code 107, so a successful verify reloads the list.
                putExtra("isUserPending", true)
                putExtra("data", Gson().toJson(rightData))
            }.also {
                startActivityForResult(it, 107)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both conditions are needed: a cancelled return, or another request code, does not
        // reload.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 107)) {

            addTeamMemberViewModel.callGetUserTeam(
                userData.apiAccessCode
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {


        // The up arrow acts as back. The item is still passed to super afterwards, whatever its
        // id.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }


        return super.onOptionsItemSelected(item)

    }
}
