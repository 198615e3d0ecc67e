/*
 * Produces CreatePostViewModel instances from the Application its provider supplies. get()
 * resolves that Application on each call and passes it to newInstance, which always constructs a
 * new view model with no field injection afterwards.
 */
package in.fenbelor.AppModules.CreatePost.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<Application> contextProvider;

  public CreatePostViewModel_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreatePostViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<Application> contextProvider) {
    return new CreatePostViewModel_Factory(contextProvider);
  }

  public static CreatePostViewModel newInstance(Application context) {
    return new CreatePostViewModel(context);
  }
}
