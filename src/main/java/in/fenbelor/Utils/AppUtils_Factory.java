/*
 * Builds AppUtils by calling its constructor with an Application and a SharedPreferences, each
 * taken from its own provider on every get().
 */
package in.fenbelor.Utils;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtils_Factory implements Factory<AppUtils> {
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppUtils_Factory(Provider<Application> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppUtils get() {
    // Arguments are passed in constructor order, context first and preferences second, so the
    // providers cannot be swapped.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static AppUtils_Factory create(Provider<Application> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppUtils_Factory(contextProvider, preferencesProvider);
  }

  public static AppUtils newInstance(Application context, SharedPreferences preferences) {
    // No caching or null check happens here; every call creates a separate AppUtils.
    return new AppUtils(context, preferences);
  }
}
