/*
 * Supplies a SquareYardInterface that the UtilsModule builds from a NetManager. The NetManager
 * comes from the stored provider on each get(), and the module's result is null-checked before it
 * is returned.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SquareYardInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideSquareYardInterfaceFactory implements Factory<SquareYardInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideSquareYardInterfaceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SquareYardInterface get() {
    // A new NetManager lookup happens per call, so this factory holds no state beyond the module
    // and provider.
    return provideSquareYardInterface(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideSquareYardInterfaceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideSquareYardInterfaceFactory(module, netManagerProvider);
  }

  public static SquareYardInterface provideSquareYardInterface(UtilsModule instance,
      NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSquareYardInterface(netManager));
  }
}
