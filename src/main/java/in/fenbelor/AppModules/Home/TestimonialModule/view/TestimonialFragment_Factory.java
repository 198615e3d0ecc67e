/*
 * Builds TestimonialFragment objects for the Dagger graph in two steps. First, get creates the
 * fragment with its no-argument constructor. Then it fills the viewModel, viewModelFactory and
 * appUtils fields, one value from each provider. The field writes go through the static methods of
 * TestimonialFragment_MembersInjector, so the fragment receives its dependencies after
 * construction, not through its constructor.
 */
package in.fenbelor.AppModules.Home.TestimonialModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.TestimonialModule.viewmodel.TestimonialViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class TestimonialFragment_Factory implements Factory<TestimonialFragment> {
  /**
   * Each provider is asked for a value on every get call, so whether two fragments share a view
   * model depends on the provider, not on this factory.
   */
  private final Provider<TestimonialViewModel> viewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public TestimonialFragment_Factory(Provider<TestimonialViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public TestimonialFragment get() {
    // The fragment's injected fields are unset at this point and are filled only by the three
    // calls below, before the instance is returned.
    TestimonialFragment instance = newInstance();
    TestimonialFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    TestimonialFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TestimonialFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    return instance;
  }

  public static TestimonialFragment_Factory create(
      Provider<TestimonialViewModel> viewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new TestimonialFragment_Factory(viewModelProvider, viewModelFactoryProvider, appUtilsProvider);
  }

  /**
   * Only constructs the fragment and injects nothing, so a caller using this directly must set the
   * three fields itself.
   */
  public static TestimonialFragment newInstance() {
    return new TestimonialFragment();
  }
}
