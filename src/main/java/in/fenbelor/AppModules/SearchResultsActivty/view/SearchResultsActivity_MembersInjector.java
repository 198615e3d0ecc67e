/*
 * Fills the injectable fields of a SearchResultsActivity for Dagger. Three providers are kept from
 * construction; injectMembers draws one value from each and passes it to a static inject method
 * that assigns the matching activity field. The static methods also work alone to set one field,
 * and each annotation names the exact field its method writes.
 */
package in.fenbelor.AppModules.SearchResultsActivty.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.SearchResultViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchResultViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchResultViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<SearchResultsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchResultViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new SearchResultsActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  /**
   * Order is view-model factory, then view model, then app utils. Every provider is called once
   * per injection, so a repeated call may replace the fields with new objects if the providers are
   * unscoped. The target fields are assigned directly and so cannot be private.
   */
  @Override
  public void injectMembers(SearchResultsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity.viewModelFactory")
  public static void injectViewModelFactory(SearchResultsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the value as given, with no null check.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity.viewModel")
  public static void injectViewModel(SearchResultsActivity instance,
      SearchResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity.appUtils")
  public static void injectAppUtils(SearchResultsActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
