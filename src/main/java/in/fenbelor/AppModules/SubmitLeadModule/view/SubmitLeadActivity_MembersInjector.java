/*
 * Fills three fields of a SubmitLeadActivity (its view-model factory, its view model and its
 * AppUtils) from Dagger providers held since construction. injectMembers pulls one value from each
 * provider in a fixed order and hands each to a static helper that assigns the matching field. The
 * static helpers can also be called alone to set a single field.
 */
package in.fenbelor.AppModules.SubmitLeadModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.SubmitLeadModule.viewmodel.SubmitLeadActivityViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SubmitLeadActivity_MembersInjector implements MembersInjector<SubmitLeadActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SubmitLeadActivityViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SubmitLeadActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SubmitLeadActivityViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<SubmitLeadActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SubmitLeadActivityViewModel> viewModelProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new SubmitLeadActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(SubmitLeadActivity instance) {
    // Fields are set in this order: factory, view model, then AppUtils. A provider that throws
    // stops the sequence and leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes straight from its own provider. It is not built from the
    // viewModelFactory field that was set just above.
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity.viewModelFactory")
  public static void injectViewModelFactory(SubmitLeadActivity instance,
      ViewModelFactory viewModelFactory) {
    // These assignments require viewModelFactory, viewModel and appUtils to be non-private fields
    // reachable from this package. The annotation above records each field by its full name.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity.viewModel")
  public static void injectViewModel(SubmitLeadActivity instance,
      SubmitLeadActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity.appUtils")
  public static void injectAppUtils(SubmitLeadActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
