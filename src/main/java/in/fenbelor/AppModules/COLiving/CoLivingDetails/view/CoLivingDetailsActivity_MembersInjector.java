/*
 * Fills the injected fields of a CoLivingDetailsActivity that already exists, rather than passing
 * dependencies through a constructor. A caller gets an injector from create and then calls
 * injectMembers on the activity. That call takes one value from each of the four stored providers
 * and writes it straight into the matching field through a static setter. The setters can also be
 * called on their own with a value obtained elsewhere.
 */
package in.fenbelor.AppModules.COLiving.CoLivingDetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingDetailsViewModel;
import in.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CoLivingDetailsActivity_MembersInjector implements MembersInjector<CoLivingDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CoLivingDetailsViewModel> viewModelProvider;

  private final Provider<CoLivingHomeViewModel> coLivingHomeViewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CoLivingDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingDetailsViewModel> viewModelProvider,
      Provider<CoLivingHomeViewModel> coLivingHomeViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.coLivingHomeViewModelProvider = coLivingHomeViewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CoLivingDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CoLivingDetailsViewModel> viewModelProvider,
      Provider<CoLivingHomeViewModel> coLivingHomeViewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new CoLivingDetailsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, coLivingHomeViewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CoLivingDetailsActivity instance) {
    // Fields are set one after another in this order, so if a provider throws, the fields before
    // it are already set and the later ones are left untouched. Each call asks the providers
    // again, so injecting the same activity twice may store different objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCoLivingHomeViewModel(instance, coLivingHomeViewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation records the qualified name of the activity field that this setter fills.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(CoLivingDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write with no null check, so the field cannot be private in the
    // activity; package access is enough because both classes share a package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity.viewModel")
  public static void injectViewModel(CoLivingDetailsActivity instance,
      CoLivingDetailsViewModel viewModel) {
    // The viewModel and coLivingHomeViewModel fields are filled from separate providers, so the
    // activity ends up holding both a details view model and a home view model.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity.coLivingHomeViewModel")
  public static void injectCoLivingHomeViewModel(CoLivingDetailsActivity instance,
      CoLivingHomeViewModel coLivingHomeViewModel) {
    instance.coLivingHomeViewModel = coLivingHomeViewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity.appUtils")
  public static void injectAppUtils(CoLivingDetailsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
