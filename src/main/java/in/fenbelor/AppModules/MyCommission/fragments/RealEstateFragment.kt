/*
 * Does for real-estate deals what the loan tab does for loans. The shimmer runs until the shared
 * view model posts its response, which then fills the binding and one plain TextView per
 * broker-wise deal. Observing with viewLifecycleOwner ties the observer to the fragment's view, so
 * a recreated view gets a fresh observer.
 */
package `in`.fenbelor.AppModules.MyCommission.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.databinding.FragmentRealestateBinding
import javax.inject.Inject

/** The "Real-Estate" tab: the four commission totals of the agent's deals and one line per deal. */
class RealEstateFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: MyCommissionViewModel

    private lateinit var binding: FragmentRealestateBinding

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, as in the loan tab.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRealestateBinding.inflate(inflater, container, false)
        // Shared with the activity, which makes the call once for both tabs.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MyCommissionViewModel::class.java)
        binding.realEstateShimmer.startShimmer()
        viewModel.commissionResponse.observe(viewLifecycleOwner, Observer { response ->
            binding.realEstateShimmer.stopShimmer()
            binding.realEstateShimmer.visibility = View.GONE
            binding.data = response
            // Cleared on every response so rows never stack up; null entries in the deal list are
            // dropped.
            binding.brokerwiseDetails.removeAllViews()
            response.tcfBrokerWiseDetail?.filterNotNull()?.forEach { deal ->
                binding.brokerwiseDetails.addView(TextView(requireContext()).apply {
                    // A deal with product "Villa", reference "R1", currency "INR", total 5000 and
                    // status "Paid" reads "Villa (R1): INR 5000, Paid".
                    text = "${deal.productName} (${deal.tcfRefrenceId}): ${deal.currency} ${deal.totalCommission}, ${deal.status}"
                    // The padding values are in pixels.
                    setPadding(0, 8, 0, 8)
                })
            }
        })
        return binding.root
    }
}
