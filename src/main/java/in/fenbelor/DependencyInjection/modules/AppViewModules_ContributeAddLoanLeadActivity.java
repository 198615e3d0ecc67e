/*
 * Contributes the injector factory for AddLoanLeadActivity to dagger.android's class-keyed map, so
 * an injection request for that activity is served by a new AddLoanLeadActivitySubcomponent.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.fenbelor.AppModules.AddLeadModule.view.AddLoanLeadActivity;

@dagger.Module(subcomponents = AppViewModules_ContributeAddLoanLeadActivity.AddLoanLeadActivitySubcomponent.class)
public abstract class AppViewModules_ContributeAddLoanLeadActivity {
  private AppViewModules_ContributeAddLoanLeadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddLoanLeadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLoanLeadActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddLoanLeadActivitySubcomponent extends AndroidInjector<AddLoanLeadActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLoanLeadActivity> {}
  }
}
