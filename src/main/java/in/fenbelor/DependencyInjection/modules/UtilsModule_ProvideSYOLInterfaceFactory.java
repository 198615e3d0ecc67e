/*
 * Supplies a SYOLInterface built by the UtilsModule from a NetManager. The factory therefore
 * depends on a NetManager provider such as NetManager_Factory, which must be resolvable first.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SYOLInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideSYOLInterfaceFactory implements Factory<SYOLInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideSYOLInterfaceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SYOLInterface get() {
    // Resolving the NetManager here means each get() may build a new NetManager, unless the
    // provider passed in scopes it.
    return provideSYOLInterface(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideSYOLInterfaceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideSYOLInterfaceFactory(module, netManagerProvider);
  }

  public static SYOLInterface provideSYOLInterface(UtilsModule instance, NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSYOLInterface(netManager));
  }
}
