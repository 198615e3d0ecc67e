/*
 * Creates LikesListAdapter objects from a list of like entries, a view model, a user-id string and
 * an activity. Each is fetched from its provider on every get() and passed in constructor order.
 */
package in.fenbelor.AppModules.Home.ActivityFeedsModule.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse;

import java.util.List;

import javax.inject.Provider;

public final class LikesListAdapter_Factory implements Factory<LikesListAdapter> {
  /**
   * This factory passes the provider's list reference to the adapter without making a copy of its
   * own.
   */
  private final Provider<List<LikesListResponse.Data>> mlikesListProvider;

  /**
   * Typed as the base ViewModel, so any ViewModel bound to this type fits, not only
   * ActivityFeedsViewModel.
   */
  private final Provider<ViewModel> viewModelProvider;

  /**
   * The user id is a String here, unlike FeedAdapter_Factory, where it reaches the adapter as an
   * int.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public LikesListAdapter_Factory(Provider<List<LikesListResponse.Data>> mlikesListProvider,
      Provider<ViewModel> viewModelProvider, Provider<String> userIdProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.mlikesListProvider = mlikesListProvider;
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LikesListAdapter get() {
    // Argument order is the list, then the view model, the user id and the activity, matching the
    // LikesListAdapter constructor.
    return newInstance(mlikesListProvider.get(), viewModelProvider.get(), userIdProvider.get(), activityProvider.get());
  }

  public static LikesListAdapter_Factory create(
      Provider<List<LikesListResponse.Data>> mlikesListProvider,
      Provider<ViewModel> viewModelProvider, Provider<String> userIdProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new LikesListAdapter_Factory(mlikesListProvider, viewModelProvider, userIdProvider, activityProvider);
  }

  public static LikesListAdapter newInstance(List<LikesListResponse.Data> mlikesList,
      ViewModel viewModel, String userId, AppCompatActivity activity) {
    return new LikesListAdapter(mlikesList, viewModel, userId, activity);
  }
}
