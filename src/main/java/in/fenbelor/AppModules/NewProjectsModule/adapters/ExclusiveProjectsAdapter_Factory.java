/*
 * Builds ExclusiveProjectsAdapter objects from three providers: the hosting AppCompatActivity, a
 * NewProjectViewModel and a SharedViewModel. create wraps the providers in a factory whose get
 * reads one value from each and passes them to newInstance. Callers that already hold the three
 * objects can call newInstance on its own.
 */
package in.fenbelor.AppModules.NewProjectsModule.adapters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel;

import javax.inject.Provider;

public final class ExclusiveProjectsAdapter_Factory implements Factory<ExclusiveProjectsAdapter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NewProjectViewModel> viewModelProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public ExclusiveProjectsAdapter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  @Override
  public ExclusiveProjectsAdapter get() {
    // Providers are read in constructor order: activity, then viewModel, then sharedViewModel.
    // Each get call runs the constructor again, so two calls give two distinct adapters even when
    // the providers return the same objects.
    return newInstance(activityProvider.get(), viewModelProvider.get(), sharedViewModelProvider.get());
  }

  public static ExclusiveProjectsAdapter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<NewProjectViewModel> viewModelProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new ExclusiveProjectsAdapter_Factory(activityProvider, viewModelProvider, sharedViewModelProvider);
  }

  public static ExclusiveProjectsAdapter newInstance(AppCompatActivity activity,
      NewProjectViewModel viewModel, SharedViewModel sharedViewModel) {
    // Argument order must match ExclusiveProjectsAdapter's constructor exactly.
    return new ExclusiveProjectsAdapter(activity, viewModel, sharedViewModel);
  }
}
