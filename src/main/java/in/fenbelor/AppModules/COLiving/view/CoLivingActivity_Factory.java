/*
 * Builds a CoLivingActivity for Dagger: get() creates it with its no-argument constructor, then
 * fills its coLivingHome field through CoLivingActivity_MembersInjector, using a value taken from
 * the held provider.
 */
package in.fenbelor.AppModules.COLiving.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.COLiving.home.view.CoLivingHome;

import javax.inject.Provider;

public final class CoLivingActivity_Factory implements Factory<CoLivingActivity> {
  private final Provider<CoLivingHome> coLivingHomeProvider;

  public CoLivingActivity_Factory(Provider<CoLivingHome> coLivingHomeProvider) {
    this.coLivingHomeProvider = coLivingHomeProvider;
  }

  @Override
  public CoLivingActivity get() {
    CoLivingActivity instance = newInstance();
    // The field is set only after construction, so the constructor never sees coLivingHome; every
    // get() asks the provider again.
    CoLivingActivity_MembersInjector.injectCoLivingHome(instance, coLivingHomeProvider.get());
    return instance;
  }

  public static CoLivingActivity_Factory create(Provider<CoLivingHome> coLivingHomeProvider) {
    return new CoLivingActivity_Factory(coLivingHomeProvider);
  }

  public static CoLivingActivity newInstance() {
    return new CoLivingActivity();
  }
}
