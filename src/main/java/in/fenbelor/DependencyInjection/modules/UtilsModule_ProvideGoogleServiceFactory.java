/*
 * Provides GoogleApiInterface instances built by UtilsModule.provideGoogleService from a
 * NetManager obtained through a provider. create and the constructor only store the module and the
 * provider, and get does the work.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.GoogleApiInterface;
import in.fenbelor.Remote.NetManager;

import javax.inject.Provider;

public final class UtilsModule_ProvideGoogleServiceFactory implements Factory<GoogleApiInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideGoogleServiceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public GoogleApiInterface get() {
    return provideGoogleService(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideGoogleServiceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideGoogleServiceFactory(module, netManagerProvider);
  }

  /**
   * The static form takes the NetManager directly, so callers that already have one can bypass the
   * provider; a null result throws NullPointerException.
   */
  public static GoogleApiInterface provideGoogleService(UtilsModule instance,
      NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleService(netManager));
  }
}
