/*
 * Supplies a SocialApiInterface that the UtilsModule builds from a NetManager. get() first pulls a
 * NetManager from its provider and then delegates to the static method. The static method passes
 * the module's return value through the Dagger precondition check.
 */
package in.fenbelor.DependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;
import in.fenbelor.Remote.SocialApiInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideSocialApiInterfaceServiceFactory implements Factory<SocialApiInterface> {
  private final UtilsModule module;

  private final Provider<NetManager> netManagerProvider;

  public UtilsModule_ProvideSocialApiInterfaceServiceFactory(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SocialApiInterface get() {
    return provideSocialApiInterfaceService(module, netManagerProvider.get());
  }

  public static UtilsModule_ProvideSocialApiInterfaceServiceFactory create(UtilsModule module,
      Provider<NetManager> netManagerProvider) {
    return new UtilsModule_ProvideSocialApiInterfaceServiceFactory(module, netManagerProvider);
  }

  public static SocialApiInterface provideSocialApiInterfaceService(UtilsModule instance,
      NetManager netManager) {
    // A null from the module's provideSocialApiInterfaceService stops here with an exception
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialApiInterfaceService(netManager));
  }
}
