/*
 * Fills the four injected fields of a FurnishingAddNewItemBottomSheet that already exists: a size
 * spinner adapter, a view model factory, an AppUtils and an AddListingViewModel. The injector
 * keeps only the four providers it was built with, so one injector can fill any number of sheets.
 * injectMembers asks each provider once and passes the value to a static setter. The setters each
 * write one field and can also be called directly with ready values, with no injector.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FurnishingAddNewItemBottomSheet_MembersInjector implements MembersInjector<FurnishingAddNewItemBottomSheet> {
    private final Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public FurnishingAddNewItemBottomSheet_MembersInjector(Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.sizeSpinnerAdapterProvider = sizeSpinnerAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<FurnishingAddNewItemBottomSheet> create(
            Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new FurnishingAddNewItemBottomSheet_MembersInjector(sizeSpinnerAdapterProvider, viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * Fields are set in a fixed order: adapter, view model factory, AppUtils, then model. If a
     * provider throws, the fields set before it keep their new values and the later ones are left
     * as they were. A null instance fails with a NullPointerException only after the first
     * provider has been asked, because the argument is evaluated before the setter runs.
     */
    @Override
    public void injectMembers(FurnishingAddNewItemBottomSheet instance) {
        injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUtils(instance, appUtilsProvider.get());
        injectModel(instance, modelProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes. The direct assignment needs that
     * field to be visible from this package, so making it private would break this line. A null
     * adapter is stored as is, with no check.
     */
    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingAddNewItemBottomSheet.sizeSpinnerAdapter")
    public static void injectSizeSpinnerAdapter(FurnishingAddNewItemBottomSheet instance, GenericKeyValueSmallSpinnerAdapter sizeSpinnerAdapter) {
        instance.sizeSpinnerAdapter = sizeSpinnerAdapter;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingAddNewItemBottomSheet.viewModelFactory")
    public static void injectViewModelFactory(FurnishingAddNewItemBottomSheet instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingAddNewItemBottomSheet.appUtils")
    public static void injectAppUtils(FurnishingAddNewItemBottomSheet instance, AppUtils appUtils) {
        instance.appUtils = appUtils;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingAddNewItemBottomSheet.model")
    public static void injectModel(FurnishingAddNewItemBottomSheet instance, AddListingViewModel model) {
        instance.model = model;
    }
}
