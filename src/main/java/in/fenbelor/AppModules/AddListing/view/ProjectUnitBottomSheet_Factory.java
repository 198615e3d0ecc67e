/*
 * Produces ProjectUnitBottomSheet objects with their view model factory, AppUtils and
 * AddListingViewModel fields already set. get builds the sheet with the no-argument constructor
 * through newInstance. It then calls the static setters of ProjectUnitBottomSheet_MembersInjector,
 * taking one value from each provider.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectUnitBottomSheet_Factory implements Factory<ProjectUnitBottomSheet> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public ProjectUnitBottomSheet_Factory(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * A new sheet is made on every call. The fields are set in the order view model factory,
     * AppUtils, model before the sheet is returned. A throwing provider means no sheet is handed
     * back.
     */
    @Override
    public ProjectUnitBottomSheet get() {
        ProjectUnitBottomSheet instance = newInstance();
        ProjectUnitBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProjectUnitBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        ProjectUnitBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static ProjectUnitBottomSheet_Factory create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new ProjectUnitBottomSheet_Factory(viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    public static ProjectUnitBottomSheet newInstance() {
        return new ProjectUnitBottomSheet();
    }
}
