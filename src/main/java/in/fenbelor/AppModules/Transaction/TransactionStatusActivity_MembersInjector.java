/*
 * Populates a TransactionStatusActivity with a ViewModelFactory and a SharedViewModel taken from
 * two providers kept since construction. injectMembers draws one value from each provider and
 * assigns them through static helpers, the factory first and the shared view model second. The
 * SharedViewModel type comes from the COLiving home viewmodel package, so this activity's field is
 * typed by a class declared outside the Transaction package.
 */
package in.fenbelor.AppModules.Transaction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel;
import in.fenbelor.Base.ViewModelFactory;

import javax.inject.Provider;

public final class TransactionStatusActivity_MembersInjector implements MembersInjector<TransactionStatusActivity> {
  private final Provider<ViewModelFactory> viewModelProviderFactoryProvider;

  private final Provider<SharedViewModel> sharedViewModelProvider;

  public TransactionStatusActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelProviderFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<TransactionStatusActivity> create(
      Provider<ViewModelFactory> viewModelProviderFactoryProvider,
      Provider<SharedViewModel> sharedViewModelProvider) {
    return new TransactionStatusActivity_MembersInjector(viewModelProviderFactoryProvider, sharedViewModelProvider);
  }

  @Override
  public void injectMembers(TransactionStatusActivity instance) {
    // The factory field is set before sharedViewModel. If the second provider throws, the activity
    // is left with only the factory assigned.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    // sharedViewModel comes from its own provider. Whether other screens receive this same object
    // depends on how that provider is scoped.
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionStatusActivity.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(TransactionStatusActivity instance,
      ViewModelFactory viewModelProviderFactory) {
    // These writes require viewModelProviderFactory and sharedViewModel to be non-private fields
    // of the activity with exactly these names. The annotation above records each field by its
    // full name.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Transaction.TransactionStatusActivity.sharedViewModel")
  public static void injectSharedViewModel(TransactionStatusActivity instance,
      SharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
