/*
 * Lets CampaignUpdateService receive field injection through a dagger.android subcomponent keyed
 * by its class.
 */
package `in`.fenbelor.DependencyInjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.fenbelor.AppModules.Services.CampaignUpdateService

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    internal abstract fun ProvideCampaignUpdateService(): CampaignUpdateService

}
