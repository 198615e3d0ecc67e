/*
 * Shows the agent's submitted leads in two tabs, both fed by SubmitLeadActivityViewModel. Property
 * leads arrive as one response, and each lead is inflated as a bound row into a plain container.
 * Loan leads arrive as a paged list and are shown by LoanLeadAdapter in a RecyclerView. The view
 * model's SubmitLeadDataModel holds which tab is selected, and showTab keeps it in step with the
 * ViewFlipper. Startup, pull-to-refresh and onRestart call the view model's loaders, and LiveData
 * observers fill the views and stop the refresh spinners. The add button opens the add screen that
 * matches the selected tab.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity
import `in`.fenbelor.AppModules.AddLeadModule.view.AddPropertyLeadActivity
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import `in`.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel
import `in`.fenbelor.AppModules.vasmodule.LeadVisibilityListener
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.databinding.ActivitySubmitLleadBinding
import `in`.fenbelor.databinding.ItemLeadTypeClientBinding
import javax.inject.Inject

/** The leads the agent has submitted: property leads and loan leads, one tab each, and a button to add one. */
class SubmitLeadActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: SubmitLeadActivityViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivitySubmitLleadBinding

    private val loanLeadAdapter = LoanLeadAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before any setup
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_llead)
        // Replaces the injected instance with the activity-scoped one from the factory, which
        // survives configuration changes. The lifecycle observer and all of the setup below use
        // this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubmitLeadActivityViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // The view model gets AppUtils and the stored user data before its loaders are first
        // called further down.
        viewModel.appUtils = appUtils
        viewModel.userData = appUtils.readUserData()
        // Binds the tab flags, so the layout's tab styling follows propertySelected and
        // loanSelected.
        binding.data = viewModel.submitLeadData

        setSupportActionBar(binding.submitLeadToolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.submitted_leads)

        binding.propertyLeadButton.setOnClickListener { showTab(property = true) }
        binding.loanLeadButton.setOnClickListener { showTab(property = false) }
        binding.addLeadButton.setOnClickListener {
            // The selected tab decides the target screen: with loanSelected true the add button
            // opens AddLoanLeadActivity, and otherwise it opens AddPropertyLeadActivity.
            val screen = if (viewModel.submitLeadData.loanSelected) AddLoanLeadActivity::class.java else AddPropertyLeadActivity::class.java
            startActivity(Intent(this, screen))
        }
        binding.pullToRefreshProperty.setOnRefreshListener { viewModel.callLeadStatusApi() }
        binding.pullToRefreshLoanLead.setOnRefreshListener { viewModel.refreshLoanLead() }
        binding.loanLeadRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.loanLeadRecyclerView.adapter = loanLeadAdapter

        viewModel.showProgress.observe(this, Observer { show ->
            binding.submitLeadProgressBar.visibility = if (show) View.VISIBLE else View.GONE
            // Only the property tab's spinner is stopped here. The loan tab's spinner is stopped
            // by the initialLoadingState observer.
            if (!show) binding.pullToRefreshProperty.isRefreshing = false
        })
        // Each response rebuilds the whole list. The old rows are removed first, so a refresh
        // replaces them instead of adding to them.
        viewModel.leadStatusApiResponse.observe(this, Observer { response ->
            binding.leadsContainer.removeAllViews()
            response.leads?.forEach { lead ->
                val row = DataBindingUtil.inflate<ItemLeadTypeClientBinding>(layoutInflater, R.layout.item_lead_type_client,
                    binding.leadsContainer, false)
                row.data = lead
                // Each row's drop-down icon gets its own LeadVisibilityListener, built with the
                // lead bound to that row.
                row.root.findViewById<AppCompatImageView>(R.id.dropDownIcon).setOnClickListener(LeadVisibilityListener(lead))
                row.root.findViewById<AppCompatImageView>(R.id.callPhone).setOnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call and needs no call permission.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lead.phoneNumber)))
                }
                binding.leadsContainer.addView(row.root)
            }
            // The empty view shows when leads is null or an empty list.
            binding.emptyLeadsContainer.visibility = if (response.leads.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.initialLoadingState.observe(this, Observer { state ->
            if (state != LoaderState.LOADING) binding.pullToRefreshLoanLead.isRefreshing = false
        })
        viewModel.initialEmptyState.observe(this, Observer { empty ->
            binding.noResultsTextView.visibility = if (empty) View.VISIBLE else View.GONE
        })

        // Both tabs load at startup, so switching tabs shows data that is already loaded.
        viewModel.callLeadStatusApi()
        viewModel.fetchLoanlead()
        // submitList diffs each new PagedList against the one on screen, using DIFF.
        viewModel.loanLeadList.observe(this, Observer { loanLeadAdapter.submitList(it) })
        // Opens on the property tab, which matches the default flags in SubmitLeadDataModel.
        showTab(property = true)
    }

    /**
     * onRestart runs only after the activity has been stopped, never on first creation, so the
     * loads made at startup are not repeated.
     */
    override fun onRestart() {
        super.onRestart()
        // Back from the add-lead screen: brings in the lead added there.
        viewModel.callLeadStatusApi()
        viewModel.refreshLoanLead()
    }

    private fun showTab(property: Boolean) {
        viewModel.submitLeadData.propertySelected = property
        viewModel.submitLeadData.loanSelected = !property
        // Child 0 of the ViewFlipper is the property list and child 1 is the loan list. After this
        // call the two flags are always opposite.
        binding.viewFlipper.displayedChild = if (property) 0 else 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** One row per submitted loan lead: name, loan type, status and date. */
    class LoanLeadAdapter : PagedListAdapter<LoanLeadResponse.MyLead, LoanLeadAdapter.Holder>(DIFF) {
        /**
         * Each row is a single TextView inflated from spinner_item. The cast in onCreateViewHolder
         * fails if the root of that layout is not a TextView.
         */
        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * getItem returns null for a position that paging has not loaded yet. The row is then
             * left unchanged.
             */
            val lead = getItem(position) ?: return
            /**
             * The name and loan type go on the first line, and the status and creation date go on
             * the second line.
             */
            holder.text.text = "${lead.name}  ${lead.loanTypeName}\n${lead.statusName}  ${lead.createdDt}"
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<LoanLeadResponse.MyLead>() {
                // Two items are the same lead when their leadId matches. Only statusId is compared
                // for contents, so a kept row is rebound only when its status changes.
                override fun areItemsTheSame(a: LoanLeadResponse.MyLead, b: LoanLeadResponse.MyLead) = a.leadId == b.leadId
                override fun areContentsTheSame(a: LoanLeadResponse.MyLead, b: LoanLeadResponse.MyLead) = a.statusId == b.statusId
            }
        }
    }
}
