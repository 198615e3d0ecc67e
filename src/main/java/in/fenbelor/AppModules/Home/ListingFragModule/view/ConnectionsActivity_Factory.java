/*
 * Creates ConnectionsActivity objects and fills their two fragment fields. get() builds the
 * activity with its no-argument constructor, then asks each Provider for a ConnectedToFragment and
 * a ConnectedByFragment. It assigns them through the static setters of
 * ConnectionsActivity_MembersInjector.
 */
package in.fenbelor.AppModules.Home.ListingFragModule.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedByFragment;
import in.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.ConnectedToFragment;

import javax.inject.Provider;

public final class ConnectionsActivity_Factory implements Factory<ConnectionsActivity> {
  private final Provider<ConnectedToFragment> connectedToFragmentProvider;

  private final Provider<ConnectedByFragment> connectedByFragmentProvider;

  public ConnectionsActivity_Factory(Provider<ConnectedToFragment> connectedToFragmentProvider,
      Provider<ConnectedByFragment> connectedByFragmentProvider) {
    this.connectedToFragmentProvider = connectedToFragmentProvider;
    this.connectedByFragmentProvider = connectedByFragmentProvider;
  }

  @Override
  public ConnectionsActivity get() {
    // The activity exists before either fragment is requested, so its constructor never sees them.
    ConnectionsActivity instance = newInstance();
    // Assigned in this order on each get(); a provider that throws leaves the activity unreturned.
    ConnectionsActivity_MembersInjector.injectConnectedToFragment(instance, connectedToFragmentProvider.get());
    ConnectionsActivity_MembersInjector.injectConnectedByFragment(instance, connectedByFragmentProvider.get());
    return instance;
  }

  public static ConnectionsActivity_Factory create(
      Provider<ConnectedToFragment> connectedToFragmentProvider,
      Provider<ConnectedByFragment> connectedByFragmentProvider) {
    // A new factory per call, holding the same two providers passed in.
    return new ConnectionsActivity_Factory(connectedToFragmentProvider, connectedByFragmentProvider);
  }

  public static ConnectionsActivity newInstance() {
    return new ConnectionsActivity();
  }
}
