/*
 * Assigns the appUtils, viewModel and viewModelFactory fields of a KycActivity from three
 * providers kept since construction. injectMembers asks each provider for a value in turn and
 * hands it to the matching static setter. Those setters can also be called alone when only one
 * field needs setting. The injector stores nothing but the providers, so one injector can serve
 * many activities.
 */
package in.fenbelor.AppModules;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.AppModules.KYC.viewmodel.KycViewModel;
import in.fenbelor.Base.ViewModelFactory;
import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@code KycActivity}.
 */
public final class KycActivity_MembersInjector implements MembersInjector<KycActivity> {
	private final Provider<AppUtils> appUtilsProvider;

	private final Provider<KycViewModel> viewModelProvider;

	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	public KycActivity_MembersInjector(Provider<AppUtils> appUtilsProvider, Provider<KycViewModel> viewModelProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
		this.appUtilsProvider = appUtilsProvider;
		this.viewModelProvider = viewModelProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<KycActivity> create(	Provider<AppUtils> appUtilsProvider,
																										Provider<KycViewModel> viewModelProvider,
																										Provider<ViewModelFactory> viewModelFactoryProvider) {
		return new KycActivity_MembersInjector(appUtilsProvider, viewModelProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(KycActivity instance) {
		// The order is appUtils, then viewModel, then viewModelFactory; if any provider throws,
		// the fields after it are left unset.
		injectAppUtils(instance, appUtilsProvider.get());
		injectViewModel(instance, viewModelProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	/**
	 * The setter writes the field directly, so that field on KycActivity must not be private.
	 */
	@InjectedFieldSignature("in.fenbelor.AppModules.KycActivity.appUtils")
	public static void injectAppUtils(KycActivity instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	@InjectedFieldSignature("in.fenbelor.AppModules.KycActivity.viewModel")
	public static void injectViewModel(KycActivity instance, KycViewModel viewModel) {
		instance.viewModel = viewModel;
	}

	@InjectedFieldSignature("in.fenbelor.AppModules.KycActivity.viewModelFactory")
	public static void injectViewModelFactory(KycActivity instance, ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
