/*
 * Writes the ViewModelFactory and the SYScoreViewModel into a SYScoreActivity that already exists.
 * injectMembers fetches one value from each provider and assigns the factory first, then the view
 * model, through static setters that can also be called on their own. The activity's fields hold
 * nothing injected until this runs.
 */
package in.fenbelor.AppModules.syscore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SYScoreActivity_MembersInjector implements MembersInjector<SYScoreActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SYScoreViewModel> viewModelProvider;

  public SYScoreActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SYScoreViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SYScoreActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SYScoreViewModel> viewModelProvider) {
    return new SYScoreActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SYScoreActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // viewModel is taken from its own provider rather than built through the injected factory, so
    // the two fields are filled independently and may refer to unrelated objects.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.syscore.SYScoreActivity.viewModelFactory")
  public static void injectViewModelFactory(SYScoreActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.syscore.SYScoreActivity.viewModel")
  public static void injectViewModel(SYScoreActivity instance, SYScoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
