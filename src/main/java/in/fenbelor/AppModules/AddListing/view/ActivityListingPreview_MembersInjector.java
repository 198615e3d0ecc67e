/*
 * Sets five fields of an ActivityListingPreview from Provider objects under Dagger's
 * MembersInjector contract. The providers are stored at construction, and injectMembers calls get
 * on each one and hands the value to a static inject method that writes one field. The activity
 * receives a ViewModelFactory as well as three view model objects, each supplied directly by its
 * own provider.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel;
import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ActivityListingPreview_MembersInjector implements MembersInjector<ActivityListingPreview> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ListingPreviewViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<MyListingFragViewModel> listingFragViewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  /**
   * Keeps the providers without calling them. All five have different types, so an argument in the
   * wrong position fails to compile instead of wiring the wrong field.
   */
  public ActivityListingPreview_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingPreviewViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<MyListingFragViewModel> listingFragViewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.listingFragViewModelProvider = listingFragViewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<ActivityListingPreview> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListingPreviewViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<MyListingFragViewModel> listingFragViewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    // Passes the five providers to the constructor in unchanged order and returns the result typed
    // as the MembersInjector interface.
    return new ActivityListingPreview_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, listingFragViewModelProvider, sharedViewModelProvider);
  }

  /**
   * Calls get exactly once per provider on each call, in field order, and writes each result. A
   * failing provider leaves the later fields untouched on that call, and a null instance fails on
   * the first field write.
   */
  @Override
  public void injectMembers(ActivityListingPreview instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectListingFragViewModel(instance, listingFragViewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must be reachable from this package. The
   * annotation names the field being set.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityListingPreview.viewModelFactory")
  public static void injectViewModelFactory(ActivityListingPreview instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityListingPreview.viewModel")
  public static void injectViewModel(ActivityListingPreview instance,
      ListingPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityListingPreview.appUtils")
  public static void injectAppUtils(ActivityListingPreview instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Like the other inject methods, this one does no null check and can be called alone to replace
   * just this field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityListingPreview.listingFragViewModel")
  public static void injectListingFragViewModel(ActivityListingPreview instance,
      MyListingFragViewModel listingFragViewModel) {
    instance.listingFragViewModel = listingFragViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ActivityListingPreview.sharedViewModel")
  public static void injectSharedViewModel(ActivityListingPreview instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
