/*
 * Supplies BeatsInterface objects: get asks the NetManager provider for an instance and passes it
 * to UtilsModule.provideBeatsInterface, whose result must not be null. The factory holds only the
 * module and the provider, so repeated get calls repeat the whole lookup.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.BeatsInterface;
import in.fenbelor.Remote.NetManager;

import javax.inject.Provider;

public final class UtilsModule_ProvideBeatsInterfaceFactory implements Factory<BeatsInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideBeatsInterfaceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public BeatsInterface get() {
    return provideBeatsInterface(module, netManagerProvider.get());
  }

  /**
   * Does the same as the constructor; it lets the factory be built from the module and provider in
   * one static call.
   */
  public static UtilsModule_ProvideBeatsInterfaceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideBeatsInterfaceFactory(module, netManagerProvider);
  }

  public static BeatsInterface provideBeatsInterface(UtilsModule instance,
      NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeatsInterface(netManager));
  }
}
