/*
 * Fills three fields of a CRMHomeActivity that was created elsewhere: a LeadFragment, an
 * InteractionFragment and an AppUtils. injectMembers resolves each provider once per call, in that
 * order, and passes the results to the matching static setters. The setters are public, so code
 * that already holds resolved values can set single fields without the providers. No value is
 * checked for null, and the activity must exist before injection.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.view.InteractionFragment;
import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view.LeadFragment;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class CRMHomeActivity_MembersInjector implements MembersInjector<CRMHomeActivity> {
  private final Provider<LeadFragment> leadFragmentProvider;

  private final Provider<InteractionFragment> interactionFragmentProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public CRMHomeActivity_MembersInjector(Provider<LeadFragment> leadFragmentProvider,
      Provider<InteractionFragment> interactionFragmentProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.leadFragmentProvider = leadFragmentProvider;
    this.interactionFragmentProvider = interactionFragmentProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<CRMHomeActivity> create(Provider<LeadFragment> leadFragmentProvider,
      Provider<InteractionFragment> interactionFragmentProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new CRMHomeActivity_MembersInjector(leadFragmentProvider, interactionFragmentProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CRMHomeActivity instance) {
    // Each call takes fresh values from the providers. Whether the activity gets new fragment
    // objects or shared ones depends on how those providers are scoped.
    injectLeadFragment(instance, leadFragmentProvider.get());
    injectInteractionFragment(instance, interactionFragmentProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity.leadFragment")
  public static void injectLeadFragment(CRMHomeActivity instance, LeadFragment leadFragment) {
    // Replaces any fragment the activity already holds.
    instance.leadFragment = leadFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity.interactionFragment")
  public static void injectInteractionFragment(CRMHomeActivity instance,
      InteractionFragment interactionFragment) {
    instance.interactionFragment = interactionFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity.appUtils")
  public static void injectAppUtils(CRMHomeActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
