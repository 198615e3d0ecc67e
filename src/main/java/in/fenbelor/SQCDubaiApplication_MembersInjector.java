/*
 * Sets the appUtils and androidInjector fields of the SQCDubaiApplication from two providers kept
 * since construction. injectMembers fetches both values and assigns them in that order through
 * static setters, which can also be used one at a time.
 */
package in.fenbelor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import in.fenbelor.Utils.AppUtils;

import javax.inject.Provider;

public final class SQCDubaiApplication_MembersInjector implements MembersInjector<SQCDubaiApplication> {
	private final Provider<AppUtils> appUtilsProvider;
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	public SQCDubaiApplication_MembersInjector(Provider<AppUtils> appUtilsProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
		this.appUtilsProvider = appUtilsProvider;
		this.androidInjectorProvider = androidInjectorProvider;
	}

	public static MembersInjector<SQCDubaiApplication> create(	Provider<AppUtils> appUtilsProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider){
		return new SQCDubaiApplication_MembersInjector(appUtilsProvider, androidInjectorProvider);
	}

	@Override
	public void injectMembers(SQCDubaiApplication instance) {
		// appUtils is set before androidInjector; a provider that throws leaves the second field
		// untouched.
		injectAppUtils(instance, appUtilsProvider.get());
		injectAndroidInjector(instance, androidInjectorProvider.get());
	}

	@InjectedFieldSignature("in.fenbelor.SQCDubaiApplication.appUtils")
	public static void injectAppUtils(SQCDubaiApplication instance, AppUtils appUtils) {
		instance.appUtils = appUtils;
	}

	/**
	 * The injector stored here takes Object as its type parameter, so it accepts targets of any
	 * type.
	 */
	@InjectedFieldSignature("in.fenbelor.SQCDubaiApplication.androidInjector")
	public static void injectAndroidInjector(SQCDubaiApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
		instance.androidInjector = androidInjector;
	}
}
