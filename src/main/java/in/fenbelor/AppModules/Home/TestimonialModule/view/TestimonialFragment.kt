/*
 * Fills the Reviews tab from a VerifyOtpAndRegistrationResponse. onViewCreated sets up the list
 * and the request button, then passes setupView either the stored user data or the profile already
 * held by the hosting AgentProfileActivity's view model. setupView can run before or after the
 * view exists, because the activity may call it first. It always keeps the data in the view model
 * and draws only once binding is set. requestReview always uses the stored user's own name.
 */
package `in`.fenbelor.AppModules.Home.TestimonialModule.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.TestimonialModule.adapter.AgentReviewAdapter
import `in`.fenbelor.AppModules.TestimonialModule.viewmodel.TestimonialViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.FragmentTestimonialBinding

import javax.inject.Inject

/**
 * The "Reviews" tab of a profile: the rating summary and the testimonials of ratingreview. On an
 * agent's profile ("forAgent" argument) the activity hands the profile in through setupView; on
 * the user's own profile the stored user data is shown and the user can ask for a review.
 */
class TestimonialFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModel: TestimonialViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: FragmentTestimonialBinding

    private var forAgent = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testimonial, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the injected instance with the one the factory scopes to this fragment, so
        // setupView writes userData into the model that survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TestimonialViewModel::class.java]
        // A missing argument or bundle counts as the user's own profile.
        forAgent = arguments?.getBoolean("forAgent", false) ?: false
        binding.agentReviewRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.btnRequestReview.visibility = if (forAgent) View.GONE else View.VISIBLE
        binding.btnRequestReview.setOnClickListener { requestReview() }
        if (!forAgent) {
            setupView(appUtils.readUserData())
        } else {
            // The agent's profile may have arrived before this tab was created (the activity hands it only to added tabs)
            (activity as? AgentProfileActivity)?.viewModel?.agentProfileData?.value?.let { setupView(it) }
        }
    }

    /**
     * Called by onViewCreated and by the host activity. The early return stops a call that arrives
     * before onCreateView from touching the unset binding, while userData is still kept.
     */
    fun setupView(userData: VerifyOtpAndRegistrationResponse) {
        viewModel.userData = userData
        if (!this::binding.isInitialized) return
        val rating = userData.ratingreview
        // A null ratingreview or a null testimonial list gives an empty copy, which switches to
        // the empty layout below.
        val testimonials = ArrayList(rating?.testimonial.orEmpty())
        if (testimonials.isEmpty()) {
            binding.ratingLayout.visibility = View.GONE
            binding.agentReviewRecycler.visibility = View.GONE
            binding.emptyReviewLayout.visibility = View.VISIBLE
        } else {
            binding.ratingLayout.visibility = View.VISIBLE
            binding.agentReviewRecycler.visibility = View.VISIBLE
            binding.emptyReviewLayout.visibility = View.GONE
        }
        // One decimal in the default locale, e.g. 3.67 gives "3.7"; with no rating this shows
        // "0.0" and zero stars.
        binding.avgRating.text = String.format("%.1f", rating?.avgRating ?: 0F)
        binding.ratingBar.rating = rating?.avgRating ?: 0F
        binding.reviewBasedOn.text = "Based on ${rating?.totalReview ?: 0} reviews"
        // A new adapter is built on every call, so a later profile replaces the list rather than
        // adding to it.
        binding.agentReviewRecycler.adapter = AgentReviewAdapter(testimonials, userData.userData?.userName)
    }

    /**
     * Shares a plain-text request through a chooser titled with the button's label; with no stored
     * name the text reads "Hi, this is ."
     */
    private fun requestReview() {
        val name = appUtils.readUserData().userData?.userName ?: ""
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "Hi, this is $name. I would be glad if you could write a review of my services.")
        }
        startActivity(Intent.createChooser(intent, binding.btnRequestReview.text))
    }
}
