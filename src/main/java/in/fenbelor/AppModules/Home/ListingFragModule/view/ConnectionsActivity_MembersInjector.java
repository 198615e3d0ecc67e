/*
 * Fills the two fragment fields of an existing ConnectionsActivity from providers held since
 * construction. injectMembers() resolves both providers on each call and passes the results to two
 * static setters. ConnectionsActivity_Factory also uses those setters, so both paths assign the
 * same fields in the same order.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment;

import javax.inject.Provider;

public final class ConnectionsActivity_MembersInjector implements MembersInjector<ConnectionsActivity> {
  private final Provider<ConnectedToFragment> connectedToFragmentProvider;

  private final Provider<ConnectedByFragment> connectedByFragmentProvider;

  public ConnectionsActivity_MembersInjector(
      Provider<ConnectedToFragment> connectedToFragmentProvider,
      Provider<ConnectedByFragment> connectedByFragmentProvider) {
    this.connectedToFragmentProvider = connectedToFragmentProvider;
    this.connectedByFragmentProvider = connectedByFragmentProvider;
  }

  public static MembersInjector<ConnectionsActivity> create(
      Provider<ConnectedToFragment> connectedToFragmentProvider,
      Provider<ConnectedByFragment> connectedByFragmentProvider) {
    return new ConnectionsActivity_MembersInjector(connectedToFragmentProvider, connectedByFragmentProvider);
  }

  /**
   * Queries both providers anew, so repeated calls can replace the fragments with new objects
   * unless the providers return a shared one.
   */
  @Override
  public void injectMembers(ConnectionsActivity instance) {
    injectConnectedToFragment(instance, connectedToFragmentProvider.get());
    injectConnectedByFragment(instance, connectedByFragmentProvider.get());
  }

  /**
   * The annotation records which activity field is written; that field must stay reachable from
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity.connectedToFragment")
  public static void injectConnectedToFragment(ConnectionsActivity instance,
      ConnectedToFragment connectedToFragment) {
    // Stored as given with no null check.
    instance.connectedToFragment = connectedToFragment;
  }

  @InjectedFieldSignature("in.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity.connectedByFragment")
  public static void injectConnectedByFragment(ConnectionsActivity instance,
      ConnectedByFragment connectedByFragment) {
    // Same direct assignment for the second fragment field.
    instance.connectedByFragment = connectedByFragment;
  }
}
