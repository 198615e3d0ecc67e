/*
 * Builds a NetManager straight through its constructor, using the Application from the stored
 * provider. No module is involved, and no null check is needed because a constructor cannot return
 * null.
 */
package in.fenbelor.Remote;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetManager_Factory implements Factory<NetManager> {
  private final Provider<Application> applicationContextProvider;

  public NetManager_Factory(Provider<Application> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetManager get() {
    // The Application is fetched at each get(), so every call yields a new NetManager.
    return newInstance(applicationContextProvider.get());
  }

  public static NetManager_Factory create(Provider<Application> applicationContextProvider) {
    return new NetManager_Factory(applicationContextProvider);
  }

  public static NetManager newInstance(Application applicationContext) {
    return new NetManager(applicationContext);
  }
}
