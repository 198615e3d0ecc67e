/*
 * Supplies CallHandller objects for Dagger by reading an Application and an SQCApiInterface from
 * two providers and passing them to the CallHandller constructor. The static create method only
 * wraps the providers, while newInstance builds an object from values that are already resolved,
 * without going through providers.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler;

import android.app.Application;

import dagger.internal.Factory;

import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class CallHandller_Factory implements Factory<CallHandller> {
  private final Provider<Application> contextProvider;

  private final Provider<SQCApiInterface> apiserviceProvider;

  public CallHandller_Factory(Provider<Application> contextProvider,
      Provider<SQCApiInterface> apiserviceProvider) {
    this.contextProvider = contextProvider;
    this.apiserviceProvider = apiserviceProvider;
  }

  @Override
  public CallHandller get() {
    // Both providers are read on every call in argument order, and each call constructs a new
    // CallHandller.
    return newInstance(contextProvider.get(), apiserviceProvider.get());
  }

  public static CallHandller_Factory create(Provider<Application> contextProvider,
      Provider<SQCApiInterface> apiserviceProvider) {
    return new CallHandller_Factory(contextProvider, apiserviceProvider);
  }

  public static CallHandller newInstance(Application context, SQCApiInterface apiservice) {
    return new CallHandller(context, apiservice);
  }
}
