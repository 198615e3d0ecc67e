/*
 * Builds the loan tab from the commission response that the hosting activity loads. A shimmer
 * shows until the first response. Then the binding gets the whole response and a row is inflated
 * for each broker-wise loan lead. The view model comes from the activity's scope, so it is the
 * same instance the activity calls.
 */
package `in`.fenbelor.AppModules.MyCommission.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.databinding.FragmentLoanBinding
import `in`.fenbelor.databinding.ItemLoanCommissionBinding
import javax.inject.Inject

/** The "Loan" tab: the four loan commission totals and one row per loan lead. */
class LoanCommissionFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: MyCommissionViewModel

    private lateinit var binding: FragmentLoanBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoanBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MyCommissionViewModel::class.java)
        binding.loanShimmer.startShimmer()
        viewModel.commissionResponse.observe(viewLifecycleOwner, Observer { response ->
            binding.loanShimmer.stopShimmer()
            binding.loanShimmer.visibility = View.GONE
            binding.data = response
            // Rows are cleared first so that a second response replaces the list instead of adding
            // to it; a null list leaves it empty and null leads are skipped.
            binding.brokerwiseLoanDetails.removeAllViews()
            response.mcfBrokerWiseDetail?.filterNotNull()?.forEach { lead ->
                val row = ItemLoanCommissionBinding.inflate(inflater, binding.brokerwiseLoanDetails, false)
                row.data = lead
                row.executePendingBindings()
                binding.brokerwiseLoanDetails.addView(row.root)
            }
        })
        return binding.root
    }
}
