/*
 * Assigns the FAQViewModel field of an FAQActivity. injectMembers takes one value from the held
 * provider and passes it to the static injectModel. That method writes the field directly from
 * this package, so the field cannot be private.
 */
package in.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.SideMenuModule.FAQModule.ViewModel.FAQViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQViewModel> modelProvider;

  public FAQActivity_MembersInjector(Provider<FAQViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FAQActivity> create(Provider<FAQViewModel> modelProvider) {
    return new FAQActivity_MembersInjector(modelProvider);
  }

  // The provider is queried on each call, so injecting the same activity twice replaces model with
  // whatever the second lookup returns.
  @Override
  public void injectMembers(FAQActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.SideMenuModule.FAQModule.view.FAQActivity.model")
  public static void injectModel(FAQActivity instance, FAQViewModel model) {
    instance.model = model;
  }
}
