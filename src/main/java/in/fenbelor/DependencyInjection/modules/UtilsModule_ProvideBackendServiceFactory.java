/*
 * Produces the SQCApiInterface by fetching a NetManager from its provider and handing it to
 * UtilsModule.provideBackendService. Nothing is cached here: every get call fetches the NetManager
 * again and calls the module method again.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideBackendServiceFactory implements Factory<SQCApiInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideBackendServiceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SQCApiInterface get() {
    return provideBackendService(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideBackendServiceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideBackendServiceFactory(module, netManagerProvider);
  }

  /**
   * This method is static so callers that already hold a NetManager can skip the provider. A null
   * return from the module method raises NullPointerException.
   */
  public static SQCApiInterface provideBackendService(UtilsModule instance, NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackendService(netManager));
  }
}
