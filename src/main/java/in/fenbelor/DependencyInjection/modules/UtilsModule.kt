/*
 * Supplies shared utilities and the network API clients to the Dagger graph. NetManager is built
 * once from the Application and handed to every RemoteBackendService.makeRemoteBackendService
 * call, each of which pairs an API interface with its own base URL constant. @Singleton providers
 * are cached per component, so every consumer of a given interface shares one client. Application
 * and SharedPreferences are not provided here and must be bound elsewhere in the same component.
 */
package `in`.fenbelor.DependencyInjection.modules

import android.app.Application
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.CallHandller
import `in`.fenbelor.Base.NotificationHelper
import `in`.fenbelor.Remote.BeatsInterface
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Remote.GoogleApiInterface
import `in`.fenbelor.Remote.NetManager
import `in`.fenbelor.Remote.RemoteBackendService
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SYOLInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Remote.SquareYardGlobalInterface
import `in`.fenbelor.Remote.SquareYardInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import javax.inject.Singleton

@Module
class UtilsModule {

    @Provides
    @Singleton
    fun provideAppUtils(context: Application, preferences: SharedPreferences): AppUtils {
        return AppUtils(context, preferences)
    }

    @Provides
    @Singleton
    fun provideNetManager(application: Application): NetManager {
        return NetManager(application)
    }

    @Provides
    @Singleton
    fun provideBackendService(netManager: NetManager): SQCApiInterface {
        // Only this client passes true as the last argument. Every other service below passes
        // false.
        return RemoteBackendService.makeRemoteBackendService(true, Constant.API_URL, SQCApiInterface::class.java, netManager, true)
    }

    /**
     * This provider is not scoped, so each injection site receives a new CallHandller, though all
     * of them share the singleton SQCApiInterface client.
     */
    @Provides
    fun provideCallHandller(context: Application, apiService: SQCApiInterface): CallHandller {
        return CallHandller(context, apiService)
    }

    @Provides
    @Singleton
    fun provideGoogleService(netManager: NetManager): GoogleApiInterface {
        // Uses the same factory call as the backend service, differing only in base URL, interface
        // type and the final flag.
        return RemoteBackendService.makeRemoteBackendService(true, Constant.GOOGLE_URL, GoogleApiInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideSocialApiInterfaceService(netManager: NetManager): SocialApiInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.SOCIAL_API, SocialApiInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideCapitalInterfaceService(netManager: NetManager): CapitalInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.CAPITAL_URL, CapitalInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideBeatsInterface(netManager: NetManager): BeatsInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.BEATS_URL, BeatsInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideSquareYardInterface(netManager: NetManager): SquareYardInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.SQUAREYARDS_URL, SquareYardInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideSYOLInterface(netManager: NetManager): SYOLInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.OYOLIFE_URL, SYOLInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideSquareYardGlobalInterface(netManager: NetManager): SquareYardGlobalInterface {
        return RemoteBackendService.makeRemoteBackendService(true, Constant.SQUAREYARDS_GLOBAL_URL, SquareYardGlobalInterface::class.java, netManager, false)
    }

    @Provides
    @Singleton
    fun provideNotificationHelper(context: Application): NotificationHelper {
        // Receives the Application rather than an Activity, so the single cached instance is not
        // tied to any one screen's lifetime.
        return NotificationHelper(context)
    }

}
