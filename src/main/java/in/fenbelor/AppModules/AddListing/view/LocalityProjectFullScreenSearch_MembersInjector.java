/*
 * Fills the view model factory, AppUtils and AddListingViewModel fields of a
 * LocalityProjectFullScreenSearch. It can fill a screen the caller already holds through
 * injectMembers, which pulls from the stored providers. The static setters can also be given
 * values directly, which is how LocalityProjectFullScreenSearch_Factory fills a screen it has just
 * constructed. The injector keeps no state except its three providers, so it can be reused across
 * screens.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LocalityProjectFullScreenSearch_MembersInjector implements MembersInjector<LocalityProjectFullScreenSearch> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public LocalityProjectFullScreenSearch_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<LocalityProjectFullScreenSearch> create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new LocalityProjectFullScreenSearch_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * The three fields are set in a fixed order. A provider that throws leaves the earlier fields
     * assigned and the later ones unchanged. A null instance fails only after the first provider
     * has been called.
     */
    @Override
    public void injectMembers(LocalityProjectFullScreenSearch instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUtils(instance, appUtilsProvider.get());
        injectModel(instance, modelProvider.get());
    }

    /**
     * The annotation names the field being written. The direct assignment needs that field to be
     * visible from this package. The value is stored without a null check.
     */
    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch.viewModelFactory")
    public static void injectViewModelFactory(LocalityProjectFullScreenSearch instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch.appUtils")
    public static void injectAppUtils(LocalityProjectFullScreenSearch instance, AppUtils appUtils) {
        instance.appUtils = appUtils;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch.model")
    public static void injectModel(LocalityProjectFullScreenSearch instance, AddListingViewModel model) {
        instance.model = model;
    }
}
