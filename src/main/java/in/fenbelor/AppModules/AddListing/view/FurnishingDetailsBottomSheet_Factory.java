/*
 * Builds FurnishingDetailsBottomSheet objects that are ready to use. get makes a new sheet through
 * the no-argument constructor, then fills its four fields through the static setters of
 * FurnishingDetailsBottomSheet_MembersInjector, taking one value from each provider.
 */
package in.fenbelor.AppModules.AddListing.view;

import dagger.internal.Factory;

import in.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter;
import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class FurnishingDetailsBottomSheet_Factory implements Factory<FurnishingDetailsBottomSheet> {
    private final Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AddListingViewModel> modelProvider;

    public FurnishingDetailsBottomSheet_Factory(Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
        this.sizeSpinnerAdapterProvider = sizeSpinnerAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Each call returns a separate new sheet, since newInstance runs every time. Only the
     * providers decide whether the injected values are shared between sheets. All four fields are
     * set before the sheet is returned. If a provider throws, nothing is returned and the
     * half-filled sheet is dropped.
     */
    @Override
    public FurnishingDetailsBottomSheet get() {
        FurnishingDetailsBottomSheet instance = newInstance();
        FurnishingDetailsBottomSheet_MembersInjector.injectSizeSpinnerAdapter(instance, sizeSpinnerAdapterProvider.get());
        FurnishingDetailsBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        FurnishingDetailsBottomSheet_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
        FurnishingDetailsBottomSheet_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static FurnishingDetailsBottomSheet_Factory create(
            Provider<GenericKeyValueSmallSpinnerAdapter> sizeSpinnerAdapterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider,
            Provider<AddListingViewModel> modelProvider) {
        return new FurnishingDetailsBottomSheet_Factory(sizeSpinnerAdapterProvider, viewModelFactoryProvider, appUtilsProvider, modelProvider);
    }

    /**
     * Returns a sheet with none of the four fields set. Call get when the injected fields are
     * needed.
     */
    public static FurnishingDetailsBottomSheet newInstance() {
        return new FurnishingDetailsBottomSheet();
    }
}
