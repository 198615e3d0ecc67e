/*
 * Fills the three injected fields of a ProjectUnitBottomSheet: a view model factory, an AppUtils
 * and an AddListingViewModel. injectMembers serves a sheet built elsewhere and draws each value
 * from the providers given at construction. The static setters each assign one field directly, and
 * ProjectUnitBottomSheet_Factory.get calls them the same way on a newly constructed sheet.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ProjectUnitBottomSheet_MembersInjector implements MembersInjector<ProjectUnitBottomSheet> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public ProjectUnitBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ProjectUnitBottomSheet> create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new ProjectUnitBottomSheet_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * Each provider is asked once per call, in the order view model factory, AppUtils, model. If
     * one throws, the fields before it are set and the rest keep their old values.
     */
    @Override
    public void injectMembers(ProjectUnitBottomSheet instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUtils(instance, appUtilsProvider.get());
        injectModel(instance, modelProvider.get());
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ProjectUnitBottomSheet.viewModelFactory")
    public static void injectViewModelFactory(ProjectUnitBottomSheet instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ProjectUnitBottomSheet.appUtils")
    public static void injectAppUtils(ProjectUnitBottomSheet instance, AppUtils appUtils) {
        instance.appUtils = appUtils;
    }

    /**
     * The annotation records the target field. The assignment relies on that field being visible
     * from this package, and it stores null values unchanged.
     */
    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.ProjectUnitBottomSheet.model")
    public static void injectModel(ProjectUnitBottomSheet instance, AddListingViewModel model) {
        instance.model = model;
    }
}
