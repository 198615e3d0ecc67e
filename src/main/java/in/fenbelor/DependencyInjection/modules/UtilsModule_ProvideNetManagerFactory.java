/*
 * Supplies a NetManager by asking the UtilsModule instance to build one from the Application its
 * provider yields. get() resolves the Application on each call. The static provideNetManager takes
 * both objects directly, and both paths throw if the module returns null.
 */
package in.fenbelor.DependencyInjection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Remote.NetManager;

import javax.inject.Provider;

public final class UtilsModule_ProvideNetManagerFactory implements Factory<NetManager> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_ProvideNetManagerFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetManager get() {
    // Nothing is cached here, so each call fetches the Application again and gets a fresh result
    // from the module.
    return provideNetManager(module, applicationProvider.get());
  }

  public static UtilsModule_ProvideNetManagerFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_ProvideNetManagerFactory(module, applicationProvider);
  }

  public static NetManager provideNetManager(UtilsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetManager(application));
  }
}
