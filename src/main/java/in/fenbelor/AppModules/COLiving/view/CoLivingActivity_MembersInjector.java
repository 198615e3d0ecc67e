/*
 * Fills the coLivingHome field of an activity that already exists. injectMembers takes one
 * CoLivingHome from the stored provider and hands it to the static injectCoLivingHome, which
 * CoLivingActivity_Factory also calls directly after it constructs an activity.
 */
package in.fenbelor.AppModules.COLiving.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.COLiving.home.view.CoLivingHome;

import javax.inject.Provider;

public final class CoLivingActivity_MembersInjector implements MembersInjector<CoLivingActivity> {
  private final Provider<CoLivingHome> coLivingHomeProvider;

  public CoLivingActivity_MembersInjector(Provider<CoLivingHome> coLivingHomeProvider) {
    this.coLivingHomeProvider = coLivingHomeProvider;
  }

  public static MembersInjector<CoLivingActivity> create(
      Provider<CoLivingHome> coLivingHomeProvider) {
    return new CoLivingActivity_MembersInjector(coLivingHomeProvider);
  }

  @Override
  public void injectMembers(CoLivingActivity instance) {
    injectCoLivingHome(instance, coLivingHomeProvider.get());
  }

  /**
   * Assigns the field directly from another class, so coLivingHome cannot be private; the
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.COLiving.view.CoLivingActivity.coLivingHome")
  public static void injectCoLivingHome(CoLivingActivity instance, CoLivingHome coLivingHome) {
    instance.coLivingHome = coLivingHome;
  }
}
