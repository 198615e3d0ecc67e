/*
 * Fills the injectable fields of a TestimonialFragment that already exists. injectMembers takes
 * one value from each of its three providers and writes viewModel, viewModelFactory and appUtils
 * in that order. The static inject methods each do a single plain field assignment.
 * TestimonialFragment_Factory also calls them after construction, so both paths set the same
 * fields. Because these are direct writes, the fragment's fields must be visible to this package,
 * and a null from a provider is stored as is.
 */
package in.fenbelor.AppModules.Home.TestimonialModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.TestimonialModule.viewmodel.TestimonialViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class TestimonialFragment_MembersInjector implements MembersInjector<TestimonialFragment> {
  private final Provider<TestimonialViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public TestimonialFragment_MembersInjector(Provider<TestimonialViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<TestimonialFragment> create(
      Provider<TestimonialViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new TestimonialFragment_MembersInjector(viewModelProvider, viewModelFactoryProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(TestimonialFragment instance) {
    // Providers are read in this order. If a later provider throws, the fields already written
    // keep their new values and the rest stay unchanged.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * The annotation names the exact fragment field this method assigns, which ties the setter to
   * that field.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment.viewModel")
  public static void injectViewModel(TestimonialFragment instance, TestimonialViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment.viewModelFactory")
  public static void injectViewModelFactory(TestimonialFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment.appUtils")
  public static void injectAppUtils(TestimonialFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
