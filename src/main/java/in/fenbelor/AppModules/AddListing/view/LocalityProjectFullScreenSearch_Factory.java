/*
 * Creates LocalityProjectFullScreenSearch objects with three fields filled: a view model factory,
 * an AppUtils and an AddListingViewModel. Unlike the furnishing sheets, there is no spinner
 * adapter. get constructs the screen through newInstance, then sets each field through a static
 * setter of LocalityProjectFullScreenSearch_MembersInjector.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class LocalityProjectFullScreenSearch_Factory implements Factory<LocalityProjectFullScreenSearch> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public LocalityProjectFullScreenSearch_Factory(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Every call builds a new screen and asks each of the three providers once, in the order view
     * model factory, AppUtils, model. If a provider throws, no screen is returned.
     */
    @Override
    public LocalityProjectFullScreenSearch get() {
        LocalityProjectFullScreenSearch instance = newInstance();
        LocalityProjectFullScreenSearch_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LocalityProjectFullScreenSearch_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        LocalityProjectFullScreenSearch_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static LocalityProjectFullScreenSearch_Factory create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new LocalityProjectFullScreenSearch_Factory(viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * Gives a bare screen whose three injected fields are still unset.
     */
    public static LocalityProjectFullScreenSearch newInstance() {
        return new LocalityProjectFullScreenSearch();
    }
}
