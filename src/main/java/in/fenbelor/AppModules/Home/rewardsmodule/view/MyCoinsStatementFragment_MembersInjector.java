/*
 * Assigns viewModelFactory, viewModel and appUtils on an already created MyCoinsStatementFragment.
 * Each injectMembers call fetches one value per stored Provider and passes it to a static setter
 * that writes the field directly. MyCoinsStatementFragment_Factory relies on the same setters
 * after building a fragment, which keeps the factory path and the injection path aligned.
 */
package in.fenbelor.AppModules.Home.rewardsmodule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class MyCoinsStatementFragment_MembersInjector implements MembersInjector<MyCoinsStatementFragment> {
  /**
   * The providers are final and never swapped. Whether repeated calls get the same object depends
   * only on each provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MyCoinsStatementFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MyCoinsStatementFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RewardsViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new MyCoinsStatementFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(MyCoinsStatementFragment instance) {
    // Fields are filled in declaration order. A throwing provider stops the sequence, leaving the
    // earlier fields set and the later ones unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsStatementFragment.viewModelFactory")
  public static void injectViewModelFactory(MyCoinsStatementFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment: a null from the provider is stored without a check, and a second injection
    // overwrites the first.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsStatementFragment.viewModel")
  public static void injectViewModel(MyCoinsStatementFragment instance, RewardsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsStatementFragment.appUtils")
  public static void injectAppUtils(MyCoinsStatementFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
