/*
 * Supplies a CreatePostActivity with a ViewModelFactory, a CreatePostViewModel and an AppUtils
 * after the activity exists. The constructor and create() only keep the three providers.
 * injectMembers calls each provider once, in that order, and writes the results through the static
 * setters, which can also be called on their own.
 */
package in.fenbelor.AppModules.CreatePost.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.CreatePost.viewmodel.CreatePostViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CreatePostViewModel> viewModelProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CreatePostActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CreatePostViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CreatePostViewModel> viewModelProvider, Provider<AppUtils> appUtilsProvider) {
    return new CreatePostActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes straight from its own provider, separate from the factory injected just
    // above; this code does not link the two.
    injectViewModel(instance, viewModelProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CreatePost.view.CreatePostActivity.viewModelFactory")
  public static void injectViewModelFactory(CreatePostActivity instance,
      ViewModelFactory viewModelFactory) {
    // Stores the factory exactly as given; a null value is accepted.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CreatePost.view.CreatePostActivity.viewModel")
  public static void injectViewModel(CreatePostActivity instance,
      CreatePostViewModel viewModel) {
    // Overwrites the field, so a view model set earlier is replaced.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CreatePost.view.CreatePostActivity.appUtils")
  public static void injectAppUtils(CreatePostActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
