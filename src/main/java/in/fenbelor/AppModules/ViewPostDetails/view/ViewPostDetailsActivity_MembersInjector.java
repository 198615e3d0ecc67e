/*
 * Fills the viewModelFactory, viewModel and appUtils fields of a ViewPostDetailsActivity that
 * already exists. injectMembers takes one fresh value from each stored provider and passes it to
 * the matching static setter. ViewPostDetailsActivity_Factory calls the same public setters right
 * after construction, so both paths write the fields the same way. No value is checked or cached,
 * and each call replaces all three fields.
 */
package in.fenbelor.AppModules.ViewPostDetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ViewPostDetailsActivity_MembersInjector implements MembersInjector<ViewPostDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewPostDetailViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ViewPostDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewPostDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Wraps the providers in a new injector without querying any of them.
   */
  public static MembersInjector<ViewPostDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewPostDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new ViewPostDetailsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Order of assignment is factory, view model, then utilities, with one provider lookup per field
   * on every call.
   */
  @Override
  public void injectMembers(ViewPostDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(ViewPostDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records which activity field this setter writes; the assignment itself stores
   * the value unchanged.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity.viewModel")
  public static void injectViewModel(ViewPostDetailsActivity instance,
      ViewPostDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity.appUtils")
  public static void injectAppUtils(ViewPostDetailsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
