/*
 * Fills the four injected fields of FurnishingDetailsBottomSheet: a size spinner adapter, a view
 * model factory, an AppUtils and an AddListingViewModel. There are two paths. injectMembers serves
 * a sheet the caller built itself and pulls each value from the stored providers. The static
 * setters are also called one by one by FurnishingDetailsBottomSheet_Factory.get right after it
 * constructs a sheet. Both paths set the fields in the same order, so a change to a setter affects
 * both.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FurnishingDetailsBottomSheet_MembersInjector implements MembersInjector<FurnishingDetailsBottomSheet> {
    private final Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public FurnishingDetailsBottomSheet_MembersInjector(Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.sizeSpinnerAdapterProvider = sizeSpinnerAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<FurnishingDetailsBottomSheet> create(
            Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new FurnishingDetailsBottomSheet_MembersInjector(sizeSpinnerAdapterProvider, viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * Each provider is asked once per call, in the order adapter, view model factory, AppUtils,
     * model. A provider that throws leaves the earlier fields set and the later ones untouched.
     * The instance is not checked for null until the first setter dereferences it.
     */
    @Override
    public void injectMembers(FurnishingDetailsBottomSheet instance) {
        injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUtils(instance, appUtilsProvider.get());
        injectModel(instance, modelProvider.get());
    }

    /**
     * The annotation records which field of the sheet this setter writes. The plain assignment
     * requires that field to be visible from this package. A null value is stored without
     * complaint.
     */
    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingDetailsBottomSheet.sizeSpinnerAdapter")
    public static void injectSizeSpinnerAdapter(FurnishingDetailsBottomSheet instance, GenericKeyValueSmallSpinnerAdapter sizeSpinnerAdapter) {
        instance.sizeSpinnerAdapter = sizeSpinnerAdapter;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingDetailsBottomSheet.viewModelFactory")
    public static void injectViewModelFactory(FurnishingDetailsBottomSheet instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingDetailsBottomSheet.appUtils")
    public static void injectAppUtils(FurnishingDetailsBottomSheet instance, AppUtils appUtils) {
        instance.appUtils = appUtils;
    }

    /**
     * Model is written last on both paths, so code that reads it can expect the other three fields
     * to be set already.
     */
    @InjectedFieldSignature("in.fenbelor.AppModules.AddListing.view.FurnishingDetailsBottomSheet.model")
    public static void injectModel(FurnishingDetailsBottomSheet instance, AddListingViewModel model) {
        instance.model = model;
    }
}
