/*
 * Hooks AddTransactionActivity into dagger.android injection by placing the factory of
 * AddTransactionActivitySubcomponent into the class-keyed injector map; a lookup by the activity's
 * class returns that factory, which builds a per-instance injector.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeAddTransactionActivity.AddTransactionActivitySubcomponent.class)
public abstract class AppViewModules_ContributeAddTransactionActivity {
  /**
   * Never instantiated, since the module carries only an abstract binding and a nested
   * subcomponent declaration.
   */
  private AppViewModules_ContributeAddTransactionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddTransactionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddTransactionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddTransactionActivitySubcomponent extends AndroidInjector<AddTransactionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTransactionActivity> {}
  }
}
