/*
 * Shows the device's contacts in a paged, searchable list from which the user picks people to
 * invite. Once READ_CONTACTS is held, the activity-scoped ImportContactViewModel loads the
 * contacts. The observer of that list sets pageSize and maxPage and asks for the first slice
 * through getContactListStatus, and the status observer appends each returned batch to the
 * adapter. Scrolling asks for later slices through onLoadMore. A debounced search either restarts
 * paging from the top or replaces the list with matches. The adapter, the scroll listener and
 * pageSize/maxPage are shared by these paths, so onViewCreated must build the adapter and scroll
 * listener before the search callback is attached.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.adapter.ContactsAdapter
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.MobileContactsModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.showDialogInActivityAndCloseOnClick
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DebouncingQueryTextListener
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener

import javax.inject.Inject

/**
 * Dagger fills the injected fields in onAttach, and onCreate then replaces the injected viewModel
 * with the instance scoped to the host activity, so the same view model is shared with anything
 * else in that activity.
 */
class ContactsFragment @Inject constructor() : Fragment() {
    private lateinit var mAdapter: ContactsAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        // Injection runs first, so viewModelFactory is already set when onCreate builds the view
        // model with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until setLoadMoreListener runs; the search callback resets its paging state
     * before it handles each query.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    @Inject
    lateinit var viewModel: ImportContactViewModel
    private var layoutManager: LinearLayoutManager? = null

    /**
     * This is the highest page onLoadMore will fetch. While search results are shown it is 0, so
     * onLoadMore ignores every page number of 1 or more and no further slices are appended below
     * the matches.
     */
    var maxPage: Int = 0
    /**
     * This is the number of contacts per slice: the total when it is under 50, otherwise 50. It
     * keeps 0 until a non-empty contact list has arrived.
     */
    var pageSize: Int = 0

    private val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(query: String): Boolean {
            val newText = query.intern().toLowerCase()
            if (newText.length < 3) {
                return false
            }

            val queriedResult = arrayListOf<MobileContactsModel>()

            for (contact in viewModel.getContactList()) {
                val name = contact.name?.toLowerCase()!!
                val phoneNumber = contact.phoneNumber!!
                if (name.contains(newText)) {
                    queriedResult.add(contact)
                }

                if (phoneNumber.contains(newText)) {
                    queriedResult.add(contact)
                }
            }

            if (newText.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.GONE
            }

            if (queriedResult.size == 0) {
                requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).visibility = View.VISIBLE

                requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).layoutManager = LinearLayoutManager(activity)
                mAdapter = ContactsAdapter(requireActivity() as AppCompatActivity, viewModel)
                viewModel.getContactListStatus(queriedResult)
                requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).adapter = mAdapter
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, including pageSize and maxPage, is kept across configuration
        // changes instead of being recreated.
        retainInstance = true
        // The factory-built, activity-scoped instance overwrites the field Dagger injected.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ImportContactViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.import_contact_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is kept in a field because the endless scroll listener is built
        // around the same instance.
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).layoutManager = layoutManager
        mAdapter = ContactsAdapter(requireActivity() as AppCompatActivity, viewModel)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).adapter = mAdapter
        // The scroll listener must exist before the search callback below, which dereferences it
        // with !!.
        setLoadMoreListener(layoutManager!!)
        // This either starts loading at once or asks for permission. In both cases the contacts
        // come back through the getUserContactsList observer registered next.
        loadContacts()
        listenToError()
        listenToImportContactList()
        listenToScrollLoadingState()
        listenToSelectedContactCount()
        listenToContactListWithStatus()
        requireView().findViewById<SearchView>(R.id.searchView).isFocusable = false

        // Builds "Both you & your contact get 250 points on successful sign up." with only "250
        // points" coloured and bold.
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append("Both you & your contact get ")

        val boldSpan = StyleSpan(Typeface.BOLD)
        // startIndex and start1 are read at the same length, so the bold span and the colour span
        // cover exactly the same range.
        val startIndex = spanBuilder.length

        var colorGreen =
                ContextCompat.getColor(requireContext(), R.color.yellowish)
        val spanGreen = ForegroundColorSpan(colorGreen)

        val start1 = spanBuilder.length
        spanBuilder.append("250 points")
        // The range is INCLUSIVE_EXCLUSIVE, so text appended at its end does not take the span.
        // The trailing " on successful sign up." therefore stays plain.
        spanBuilder.setSpan(spanGreen, start1, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(boldSpan, startIndex, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spanBuilder.append(" on successful sign up.")
        val value = SpannedString(spanBuilder)

        requireView()
                .findViewById<View>(R.id.bannerLayout)
                .findViewById<TextView>(R.id.message2)
                .text = value


        // Search text reaches this callback through DebouncingQueryTextListener, which is given
        // the view's lifecycle rather than the fragment's.
        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(
                DebouncingQueryTextListener(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        onDebouncingQueryTextChange = { newText ->
                            newText?.let { query ->
                                endlessRecyclerOnScrollListener?.current_page = 1
                                // Paging is restarted for every query so that scrolling after a
                                // search or a reset starts counting pages from the beginning
                                // again.
                                endlessRecyclerOnScrollListener!!.reset(0, true)
                                // An empty query restores the full list: it clears the adapter,
                                // recomputes maxPage and asks again for the first slice.
                                if (query.isEmpty()) {
                                    // Clearing is required because the status observer only
                                    // appends. Without it, old search results would stay above the
                                    // restored slice.
                                    mAdapter.adapterContacts.clear()
                                    requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList)?.removeAllViewsInLayout()
                                    mAdapter.notifyDataSetChanged()

                                    requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).visibility = View.VISIBLE

                                    // For example, with 120 contacts and pageSize 50 this gives 1
                                    // + 119 / 50 = 3. With 40 contacts and pageSize 40 it gives 1.
                                    maxPage = if (viewModel.getContactList().size > pageSize) {
                                        1 + (viewModel.getContactList().size - 1) / pageSize
                                    } else {
                                        1
                                    }
                                    requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.GONE
                                    getStringList(0, pageSize)
                                } else if (query.length >= 3) {

                                    // Only queries of three or more characters reach this branch.
                                    // One or two characters leave the list as it is.
                                    mAdapter.adapterContacts.clear()
                                    requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList)?.removeAllViewsInLayout()
                                    mAdapter.notifyDataSetChanged()

                                    // Setting this to 0 stops onLoadMore from adding full-list
                                    // pages under the search results.
                                    maxPage = 0

                                    val queriedResult = arrayListOf<MobileContactsModel>()

                                    for (contact in viewModel.getContactList()) {
                                        val name = contact.name?.toLowerCase()!!
                                        val phoneNumber = contact.phoneNumber!!
                                        // A contact whose name and number both match is added
                                        // once.
                                        if (name.contains(query, true)) {
                                            // A name match ignores case. The phone test is a plain
                                            // substring check on the stored number, so digits
                                            // match only if they appear in that exact form, spaces
                                            // or symbols included.
                                            queriedResult.add(contact)
                                        } else if (phoneNumber.contains(query)) {
                                            queriedResult.add(contact)
                                        }

                                        // search results are capped at 50 entries
                                        if (queriedResult.size >= 50) {
                                            break
                                        }
                                    }

                                    // If nothing matches, the empty-search layout replaces the
                                    // list.
                                    if (queriedResult.size == 0) {
                                        requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.VISIBLE
                                        requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).visibility = View.GONE
                                    } else {
                                        requireView().findViewById<RelativeLayout>(R.id.layoutNoSearchContact).visibility = View.GONE
                                        requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).visibility = View.VISIBLE

                                        // The matches go through the view model's status lookup.
                                        // They reach the cleared adapter through the
                                        // getUserContactStatusList observer.
                                        viewModel.getContactListStatus(queriedResult)
                                    }
                                }
                            }
                        }
                )
        )
    }

    private fun listenToContactListWithStatus() {
        // Every emitted batch is appended rather than swapped in, so paging accumulates slices.
        // Callers that replace the list clear the adapter first. view?.post skips the update if
        // the view is gone and otherwise runs it on the view's message queue.
        viewModel.getUserContactStatusList().observe(viewLifecycleOwner, Observer<List<MobileContactsModel>> {
            view?.post {
                mAdapter.adapterContacts.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        // Only onLoadMore does work; vertical scroll offsets passed to scrollY are ignored.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun scrollY(dy: Int) {

            }

            override fun onLoadMore(page: Int) {
                try {
                    // Pages above maxPage are ignored. Any exception from slicing is printed
                    // rather than thrown out of the scroll callback.
                    if (page <= maxPage) {
                        getStringList(page, pageSize)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    fun getStringList(page: Int, pageSize: Int) {
        // Page 0 and page 1 both start at index 0. For page 3 with pageSize 50 the start is 100
        // and the end is min(size, 150), so with 120 contacts the slice is 100 until 120.
        val firstIndex = (if (page == 0) 0 else page - 1) * pageSize
        val lastIndex = Math.min(viewModel.getContactList().size, firstIndex + pageSize)
        val returnList = viewModel.getContactList().subList(firstIndex, lastIndex)
        // The result comes back asynchronously through the getUserContactStatusList observer, not
        // as a return value.
        viewModel.getContactListStatus(returnList)
    }

    private fun listenToScrollLoadingState() {
        // This toggles the bottom progress bar while a slice is being loaded.
        viewModel.getShowProgressBar().observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBarBottom1).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarBottom1).visibility = View.GONE
            }
        })
    }

    private fun loadContacts() {
        // Below Android M, permissions are granted at install time, so contacts can be read
        // straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            viewModel.getImportContacts()
        } else {

            // The fragment's own requestPermissions routes the answer to
            // onRequestPermissionsResult below.
            requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    InviteEarnShowContacts.PERMISSIONS_REQUEST_READ_CONTACTS
            )
        }
    }

    private fun listenToImportContactList() {
        // The header shows the total with the number in bold, for example "120 Contacts Total".
        viewModel.getUserContactsList().observe(viewLifecycleOwner, Observer<List<MobileContactsModel>> {
            val value =
                    SpannableStringBuilder().append(
                            it.size.toString(),
                            StyleSpan(Typeface.BOLD),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ).append(" Contacts Total")
            requireView().findViewById<TextView>(R.id.totalContacts).text = SpannedString(value)


            if (it.isNotEmpty()) {
                // For example, 30 contacts give pageSize 30 and maxPage 0, so nothing more loads
                // on scroll. 120 contacts give pageSize 50 and maxPage 1 + 119 / 50 = 3.
                pageSize = if (it.size < 50) {
                    it.size
                } else {
                    50
                }

                maxPage = if (it.size <= pageSize) {
                    0
                } else {
                    1 + (it.size - 1) / pageSize
                }

                // The list is scrolled back to the top before the first slice is requested for the
                // newly loaded contacts.
                requireView().findViewById<RecyclerView>(R.id.recyclerViewContactList).scrollToPosition(0)
                getStringList(0, pageSize)
            } else {
                (requireActivity() as AppCompatActivity).showDialogInActivityAndCloseOnClick(
                        "Oops",
                        "Something went wrong, We cannot access your contacts , Please try again later or contact support",
                        true
                )
            }

        })
    }

    private fun listenToError() {
        // Each error string is logged to Firebase Analytics as a select_content event, with the
        // text in a "logs" parameter, before the error dialog is shown.
        viewModel.getApiError().observe(viewLifecycleOwner, Observer<String> {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ContactsFragment")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            bundle.putString("logs", it)

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            (requireActivity() as AppCompatActivity).showDialogInActivityAndCloseOnClick(
                    "Oops",
                    "Something went wrong, We cannot access your contacts , Please try again later or contact support",
                    true
            )
        })
    }

    private fun listenToSelectedContactCount() {
        viewModel.getSelectedContactCount().observe(viewLifecycleOwner, Observer {
            // One contact gives "Send Invite (1)" and three give "Send Invites (3)". Zero keeps
            // the singular form, "Send Invite (0)".
            requireView().findViewById<Button>(R.id.btnSendInvite).text = "Send Invite ($it)"
            if (it > 1) {
                requireView().findViewById<Button>(R.id.btnSendInvite).text = "Send Invites ($it)"
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == InviteEarnShowContacts.PERMISSIONS_REQUEST_READ_CONTACTS) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // handled the same way as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.getImportContacts()
            } else {
                showPopUpOnPermissionDenied()
            }
        }
    }

    /**
     * The read-more layout is reused as a permission prompt. "Allow Access" asks for the
     * permission again, and "Maybe Later" closes the host activity.
     */
    private fun showPopUpOnPermissionDenied() {
        val li = LayoutInflater.from(activity)
        val rootView = li.inflate(R.layout.project_read_more_layout, null)
        val mAlertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogWithRound)

        mAlertDialog.setView(rootView)
        val alertDialog = mAlertDialog.show()

        // The dialog's views can only be looked up after show() has installed its content, which
        // is why show() comes first.
        alertDialog.findViewById<TextView>(R.id.title)!!.text = "Waiting for permission"

        alertDialog.findViewById<TextView>(R.id.sqyCommissionText)!!.text =
                Html.fromHtml("Hey! We are already here for you. But as you have denied Contacts Access to this " +
                        "App, we could not Invite your other friends :(")

        alertDialog.findViewById<Button>(R.id.readMoreCancel)!!.visibility = View.VISIBLE
        alertDialog.findViewById<Button>(R.id.readMoreOk)!!.text = "Allow Access"
        alertDialog.findViewById<Button>(R.id.readMoreCancel)!!.text = "Maybe Later"
        alertDialog.findViewById<Button>(R.id.readMoreOk)!!
                .setOnClickListener {
                    alertDialog.dismiss()
                    requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            InviteEarnShowContacts.PERMISSIONS_REQUEST_READ_CONTACTS
                    )
                }

        alertDialog.findViewById<Button>(R.id.readMoreCancel)!!
                .setOnClickListener {
                    alertDialog.dismiss()
                    requireActivity().finish()
                }

        // The dialog cannot be dismissed with back or an outside tap, so the user must choose one
        // of the two buttons.
        alertDialog.setCancelable(false)

        //set smaller width
        val rect = Rect()
        // The width is taken from the activity's visible display frame; for example, a 1080 px
        // wide frame gives a dialog 864 px wide.
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        val lp = WindowManager.LayoutParams()
        // The dialog's current window attributes are copied first, so only the width differs when
        // they are set back.
        lp.copyFrom(alertDialog.window?.attributes)
        lp.width = (rect.width() * 0.8f).toInt()

        alertDialog.window?.attributes = lp
    }
}
