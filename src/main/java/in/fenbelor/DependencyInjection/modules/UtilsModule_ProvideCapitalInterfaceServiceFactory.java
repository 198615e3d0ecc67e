/*
 * Turns a NetManager from its provider into a CapitalInterface by calling
 * UtilsModule.provideCapitalInterfaceService, and fails with NullPointerException if that method
 * returns null. Each get call repeats the provider lookup and the module call.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.CapitalInterface;
import in.fenbelor.Remote.NetManager;

import javax.inject.Provider;

public final class UtilsModule_ProvideCapitalInterfaceServiceFactory implements Factory<CapitalInterface> {
  private final UtilsModule module;

  /**
   * The NetManager is fetched on each get, not at construction, so building this factory does not
   * build a NetManager.
   */
  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideCapitalInterfaceServiceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public CapitalInterface get() {
    return provideCapitalInterfaceService(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideCapitalInterfaceServiceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideCapitalInterfaceServiceFactory(module, netManagerProvider);
  }

  public static CapitalInterface provideCapitalInterfaceService(UtilsModule instance,
      NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCapitalInterfaceService(netManager));
  }
}
