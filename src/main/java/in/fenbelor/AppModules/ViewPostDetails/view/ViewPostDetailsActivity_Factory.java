/*
 * Produces ViewPostDetailsActivity objects. get() constructs one with the no-argument constructor,
 * then has the static setters on ViewPostDetailsActivity_MembersInjector assign the view model
 * factory, the ViewPostDetailViewModel and the utility object. create only stores the providers,
 * so no dependency is requested until get() runs. newInstance skips injection, leaving the three
 * fields as the constructor left them.
 */
package in.fenbelor.AppModules.ViewPostDetails.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ViewPostDetailsActivity_Factory implements Factory<ViewPostDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewPostDetailViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ViewPostDetailsActivity_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewPostDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ViewPostDetailsActivity get() {
    // Construction must come first because the setters need an instance to write into; a new
    // activity is made on every call.
    ViewPostDetailsActivity instance = newInstance();
    ViewPostDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewPostDetailsActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ViewPostDetailsActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static ViewPostDetailsActivity_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewPostDetailViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new ViewPostDetailsActivity_Factory(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Callers using this alone must inject the fields themselves before the activity relies on them.
   */
  public static ViewPostDetailsActivity newInstance() {
    return new ViewPostDetailsActivity();
  }
}
