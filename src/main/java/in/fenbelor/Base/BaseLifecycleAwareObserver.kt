/*
 * Ties a view model's Rx cleanup to an Android lifecycle. Once registered as an observer, it logs
 * on create. On destroy, it calls unsubscribe() on the injected view model if that view model
 * matches one of the listed types. The view model comes in through the injected constructor and is
 * never replaced.
 */
package `in`.fenbelor.Base

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import `in`.fenbelor.AppModules.AgentProfile.viewmodel.AgentProfileViewModel
import `in`.fenbelor.AppModules.CreatePost.viewmodel.CreatePostViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragmentViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.LocationPicker.viewmodel.LocationPickerViewModel
import `in`.fenbelor.AppModules.Login.viewmodel.LoginViewModel
import `in`.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel
import `in`.fenbelor.AppModules.RegisterUser.viewmodel.RegisterUserViewModel
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.SearchResultViewModel
import `in`.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel
import `in`.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel

import javax.inject.Inject

/**
 * P has no upper bound, so nothing is known here about its methods; the type checks on destroy are
 * what make unsubscribe() reachable.
 */
class BaseLifecycleAwareObserver<P> @Inject constructor(val viewModel: P) : LifecycleObserver {
    /**
     * The tag is longer than the 23 characters Android lint allows for log tags, which is why both
     * handlers suppress LongLogTag.
     */
    private val LOG_TAG = "BASE_LIFECYCLE_AWARE_OBSERVER"


    /**
     * Runs when the owning lifecycle reaches ON_CREATE; it only logs and touches no state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("LongLogTag")
    fun listeningToCreate() {

        Log.d(LOG_TAG, "onCreate()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @SuppressLint("LongLogTag")
    fun listeningToDestroy() {

        Log.d(LOG_TAG, "onDestroy()")
        Log.d(LOG_TAG, "UNSUBSCRIBING TO THREADS")

        // apply makes the view model the receiver, so the type checks below test it directly.
        viewModel.apply {

            // Each branch smart-casts to its type and calls that type's own unsubscribe(). A view
            // model of any other type, or a null one, matches nothing and is left alone, so a new
            // view model needs its own branch here to be unsubscribed on destroy.
            when (this) {
                is LoginViewModel -> unsubscribe()
                is LocationPickerViewModel -> unsubscribe()
                is RegisterUserViewModel -> unsubscribe()
                is AgentProfileViewModel -> unsubscribe()
                is ListingFragViewModel -> unsubscribe()
                is HomeViewModel -> unsubscribe()
                is MyProfileViewModel -> unsubscribe()
                is ProfileFragmentViewModel -> unsubscribe()
                is ActivityFeedsViewModel -> unsubscribe()
                is ListingDetailViewModel -> unsubscribe()
                is ShortlistPropFragViewModel -> unsubscribe()
                is AgentListingViewModel -> unsubscribe()
                is MyListingFragViewModel -> unsubscribe()
                is SearchResultViewModel -> unsubscribe()
                is MyCommissionViewModel -> unsubscribe()
                is SubmitLeadActivityViewModel -> unsubscribe()
                is CreatePostViewModel -> unsubscribe()
                is ViewPostDetailViewModel -> unsubscribe()
            }

        }


    }
}
