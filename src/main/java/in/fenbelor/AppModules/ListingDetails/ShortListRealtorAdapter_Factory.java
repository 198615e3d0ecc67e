/*
 * Builds ShortListRealtorAdapter objects from four stored Providers. Each get() call asks every
 * provider for a value, in constructor-argument order, and passes the results to newInstance(),
 * which calls the adapter constructor. create() only wraps the providers in a new factory.
 * newInstance() can also be called directly with ready values, bypassing the providers.
 */
package in.fenbelor.AppModules.ListingDetails;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse;
import in.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel;

import java.util.List;

import javax.inject.Provider;

public final class ShortListRealtorAdapter_Factory implements Factory<ShortListRealtorAdapter> {
  private final Provider<List<ShortListRealtorsResponse.Agent>> mlikesListProvider;

  private final Provider<ListingDetailViewModel> viewModelProvider;

  /**
   * The provider yields a boxed Integer while newInstance() takes an int, so the value is
   * auto-unboxed; a null Integer would throw a NullPointerException in get().
   */
  private final Provider<Integer> userIdProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ShortListRealtorAdapter_Factory(
      Provider<List<ShortListRealtorsResponse.Agent>> mlikesListProvider,
      Provider<ListingDetailViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.mlikesListProvider = mlikesListProvider;
    this.viewModelProvider = viewModelProvider;
    this.userIdProvider = userIdProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShortListRealtorAdapter get() {
    // The providers are called left to right. If one throws, the later providers are never asked
    // and no adapter is built.
    return newInstance(mlikesListProvider.get(), viewModelProvider.get(), userIdProvider.get(), activityProvider.get());
  }

  public static ShortListRealtorAdapter_Factory create(
      Provider<List<ShortListRealtorsResponse.Agent>> mlikesListProvider,
      Provider<ListingDetailViewModel> viewModelProvider, Provider<Integer> userIdProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ShortListRealtorAdapter_Factory(mlikesListProvider, viewModelProvider, userIdProvider, activityProvider);
  }

  public static ShortListRealtorAdapter newInstance(
      List<ShortListRealtorsResponse.Agent> mlikesList, ListingDetailViewModel viewModel,
      int userId, AppCompatActivity activity) {
    return new ShortListRealtorAdapter(mlikesList, viewModel, userId, activity);
  }
}
