/*
 * Builds the app's root Dagger graph. The builder receives the Application, build() assembles the
 * listed modules into one @Singleton-scoped graph, and inject fills the application's @Inject
 * members. AndroidInjectionModule declares the class-keyed injector map that the entries in
 * AppViewModules add to.
 */
package `in`.fenbelor.DependencyInjection.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import `in`.fenbelor.DependencyInjection.modules.AppViewModules
import `in`.fenbelor.DependencyInjection.modules.ApplicationModule
import `in`.fenbelor.DependencyInjection.modules.FragmentModule
import `in`.fenbelor.DependencyInjection.modules.ServiceModule
import `in`.fenbelor.DependencyInjection.modules.UtilsModule
import `in`.fenbelor.DependencyInjection.modules.ViewModelFactoryModel
import `in`.fenbelor.SQCDubaiApplication

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        ApplicationModule::class,
        FragmentModule::class,
        UtilsModule::class,
        AppViewModules::class,
        ViewModelFactoryModel::class,
        ServiceModule::class
    ]
)
interface ApplicationComponent {

    fun inject(app: SQCDubaiApplication)

    @Component.Builder
    interface Builder {
        // This is required before build(): Dagger's generated builder throws IllegalStateException
        // if it is skipped.
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): ApplicationComponent
    }
}
