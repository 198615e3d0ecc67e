/*
 * Supplies app-wide Android bindings: the Application given to the builder also serves wherever a
 * Context is requested, and that Context opens the private SharedPreferences file.
 */
package `in`.fenbelor.DependencyInjection.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentManager

import dagger.Binds
import dagger.Module
import dagger.Provides

import `in`.fenbelor.R

import kotlin.jvm.JvmStatic

@Module
abstract class ApplicationModule {
    @Binds
    abstract fun bindContext(application: Application) : Context
    @Binds
    abstract fun bindSupportFragmentManager(supportFragmentManager: FragmentManager): FragmentManager
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSharedPreferences(context: Context) : SharedPreferences {
            // The file is named after the app_name string, so changing that string moves reads and
            // writes to a fresh, empty file. Android returns one shared instance per name, so
            // leaving this unscoped creates no duplicate instances.
            return context.getSharedPreferences(context.getString(R.string.app_name),Context.MODE_PRIVATE)
        }
    }
}
