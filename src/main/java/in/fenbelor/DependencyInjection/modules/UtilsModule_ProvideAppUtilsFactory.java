/*
 * Builds an AppUtils by passing the Application and SharedPreferences taken from their providers
 * to UtilsModule.provideAppUtils, and rejects a null result. create builds the factory from the
 * module and both providers, and get does the work. No result is stored, so each get fetches fresh
 * arguments and returns whatever the module method gives for them.
 */
package in.fenbelor.DependencyInjection.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class UtilsModule_ProvideAppUtilsFactory implements Factory<AppUtils> {
  private final UtilsModule module;

  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public UtilsModule_ProvideAppUtilsFactory(UtilsModule module,
      Provider<Application> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppUtils get() {
    return provideAppUtils(module, contextProvider.get(), preferencesProvider.get());
  }

  public static UtilsModule_ProvideAppUtilsFactory create(UtilsModule module,
      Provider<Application> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new UtilsModule_ProvideAppUtilsFactory(module, contextProvider, preferencesProvider);
  }

  public static AppUtils provideAppUtils(UtilsModule instance, Application context,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if provideAppUtils returns null, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUtils(context, preferences));
  }
}
