/*
 * Fills five fields of a MyCommissionActivity: the view-model factory, a MyCommissionViewModel,
 * the app utilities, and the real-estate and loan commission fragments. create or the constructor
 * captures the providers, and they are read only inside injectMembers. injectMembers fetches one
 * value from each provider in declaration order and passes it to a matching static setter, which
 * writes the activity's field directly. Each setter can also be called on its own to assign a
 * single field.
 */
package in.fenbelor.AppModules.MyCommission.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.MyCommission.fragments.LoanCommissionFragment;
import in.fenbelor.AppModules.MyCommission.fragments.RealEstateFragment;
import in.fenbelor.AppModules.MyCommission.viewmodel.MyCommissionViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCommissionActivity_MembersInjector implements MembersInjector<MyCommissionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyCommissionViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Supplies the fragment objects placed in the activity's fields. Whether each call yields a new
   * fragment depends on the binding behind this provider.
   */
  private final Provider<RealEstateFragment> realEstateFragmentProvider;

  private final Provider<LoanCommissionFragment> loanFragmentProvider;

  public MyCommissionActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<RealEstateFragment> realEstateFragmentProvider,
      Provider<LoanCommissionFragment> loanFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.realEstateFragmentProvider = realEstateFragmentProvider;
    this.loanFragmentProvider = loanFragmentProvider;
  }

  public static MembersInjector<MyCommissionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyCommissionViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider,
      Provider<RealEstateFragment> realEstateFragmentProvider,
      Provider<LoanCommissionFragment> loanFragmentProvider) {
    // All five providers have distinct types, so passing them in the wrong order fails to compile
    // rather than injecting the wrong value.
    return new MyCommissionActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider, realEstateFragmentProvider, loanFragmentProvider);
  }

  @Override
  public void injectMembers(MyCommissionActivity instance) {
    // Fetch order follows field order. If a later provider throws, the fields already written keep
    // their new values and the rest keep their old ones, leaving the activity partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectRealEstateFragment(instance, realEstateFragmentProvider.get());
    injectLoanFragment(instance, loanFragmentProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.view.MyCommissionActivity.viewModelFactory")
  public static void injectViewModelFactory(MyCommissionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.view.MyCommissionActivity.viewModel")
  public static void injectViewModel(MyCommissionActivity instance,
      MyCommissionViewModel viewModel) {
    // The activity and each fragment factory hold separate MyCommissionViewModel providers.
    // Whether they share one view model depends on how those providers are bound.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.view.MyCommissionActivity.appUtils")
  public static void injectAppUtils(MyCommissionActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.view.MyCommissionActivity.realEstateFragment")
  public static void injectRealEstateFragment(MyCommissionActivity instance,
      RealEstateFragment realEstateFragment) {
    instance.realEstateFragment = realEstateFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.MyCommission.view.MyCommissionActivity.loanFragment")
  public static void injectLoanFragment(MyCommissionActivity instance,
      LoanCommissionFragment loanFragment) {
    // As with every setter here, a null argument is stored as is, since nothing checks it.
    instance.loanFragment = loanFragment;
  }
}
