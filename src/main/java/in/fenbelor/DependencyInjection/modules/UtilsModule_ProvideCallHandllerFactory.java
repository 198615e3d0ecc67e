/*
 * Creates a CallHandller by handing the Application and an SQCApiInterface, both pulled from
 * providers, to UtilsModule.provideCallHandller. Each time it is called, get fetches the context
 * first and the API service second, and it keeps nothing between calls.
 */
package in.fenbelor.DependencyInjection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller;
import in.fenbelor.Remote.SQCApiInterface;

import javax.inject.Provider;

public final class UtilsModule_ProvideCallHandllerFactory implements Factory<CallHandller> {
  private final UtilsModule module;

  private final Provider<Application> contextProvider;

  /**
   * Supplies the API client passed to the module method; its own provider decides whether each get
   * sees a new or a shared instance.
   */
  private final Provider<SQCApiInterface> apiServiceProvider;

  public UtilsModule_ProvideCallHandllerFactory(UtilsModule module,
      Provider<Application> contextProvider, Provider<SQCApiInterface> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CallHandller get() {
    return provideCallHandller(module, contextProvider.get(), apiServiceProvider.get());
  }

  public static UtilsModule_ProvideCallHandllerFactory create(UtilsModule module,
      Provider<Application> contextProvider, Provider<SQCApiInterface> apiServiceProvider) {
    return new UtilsModule_ProvideCallHandllerFactory(module, contextProvider, apiServiceProvider);
  }

  public static CallHandller provideCallHandller(UtilsModule instance, Application context,
      SQCApiInterface apiService) {
    // A null CallHandller from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallHandller(context, apiService));
  }
}
