/*
 * Supplies a SquareYardGlobalInterface from the UtilsModule, which receives a NetManager resolved
 * through the stored provider. The instance method get() and the static
 * provideSquareYardGlobalInterface share one path.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SquareYardGlobalInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideSquareYardGlobalInterfaceFactory implements Factory<SquareYardGlobalInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideSquareYardGlobalInterfaceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SquareYardGlobalInterface get() {
    // Resolves the NetManager lazily, at injection time rather than when create() wires the
    // factory.
    return provideSquareYardGlobalInterface(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideSquareYardGlobalInterfaceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideSquareYardGlobalInterfaceFactory(module, netManagerProvider);
  }

  public static SquareYardGlobalInterface provideSquareYardGlobalInterface(UtilsModule instance,
      NetManager netManager) {
    // The module's result is checked for null before being returned, so injection fails fast on a
    // missing binding value.
    return Preconditions.checkNotNullFromProvides(instance.provideSquareYardGlobalInterface(netManager));
  }
}
