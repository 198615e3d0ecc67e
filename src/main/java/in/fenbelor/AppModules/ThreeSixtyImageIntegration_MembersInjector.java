/*
 * Assigns the viewModelFactory, appUtils and model fields of a ThreeSixtyImageIntegration from
 * providers supplied at construction. injectMembers takes one value from each provider and passes
 * it to the matching static setter, which writes the field directly. The setters can also be
 * called alone to set a single field. The model field receives an AddListingViewModel instance.
 */
package in.fenbelor.AppModules;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class ThreeSixtyImageIntegration_MembersInjector implements MembersInjector<ThreeSixtyImageIntegration> {
	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<AddListingViewModel> modelProvider;

	public ThreeSixtyImageIntegration_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AddListingViewModel> modelProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.appUtilsProvider = appUtilsProvider;
		this.modelProvider = modelProvider;
	}

	public static MembersInjector<ThreeSixtyImageIntegration> create(	Provider<ViewModelFactory> viewModelFactoryProvider,
																																		Provider<AppUtils> appUtilsProvider,
																																		Provider<AddListingViewModel> modelProvider) {
		return new ThreeSixtyImageIntegration_MembersInjector(viewModelFactoryProvider, appUtilsProvider, modelProvider);
	}

	@Override
	public void injectMembers(ThreeSixtyImageIntegration instance) {
		// The factory is set first, then appUtils, then model; if a provider throws, the fields
		// after it keep their previous values.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectAppUtils(instance, appUtilsProvider.get());
		injectModel(instance, modelProvider.get());
	}

	@InjectedFieldSignature("in.fenbelor.AppModules.ThreeSixtyImageIntegration.viewModelFactory")
	public static void injectViewModelFactory(ThreeSixtyImageIntegration instance, ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	@InjectedFieldSignature("in.fenbelor.AppModules.ThreeSixtyImageIntegration.appUtils")
	public static void injectAppUtils(ThreeSixtyImageIntegration instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	/**
	 * Writes the field directly, so model must stay non-private and reachable from this package.
	 */
	@InjectedFieldSignature("in.fenbelor.AppModules.ThreeSixtyImageIntegration.model")
	public static void injectModel(ThreeSixtyImageIntegration instance, AddListingViewModel model) {
		instance.model = model;
	}
}
