/*
 * Supplies a NotificationHelper by handing the Application from contextProvider to the
 * UtilsModule's provideNotificationHelper. get() defers to the static method, so direct callers
 * get the same null rejection.
 */
package in.fenbelor.DependencyInjection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.fenbelor.Base.NotificationHelper;

import javax.inject.Provider;

public final class UtilsModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final UtilsModule module;

  private final Provider<Application> contextProvider;

  public UtilsModule_ProvideNotificationHelperFactory(UtilsModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    // The provider is consulted on every get(), so whether instances are shared depends on the
    // provider and the module, not on this class.
    return provideNotificationHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideNotificationHelperFactory create(UtilsModule module,
      Provider<Application> contextProvider) {
    return new UtilsModule_ProvideNotificationHelperFactory(module, contextProvider);
  }

  public static NotificationHelper provideNotificationHelper(UtilsModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(context));
  }
}
