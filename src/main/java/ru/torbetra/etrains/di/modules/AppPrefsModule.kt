/*
 * Opens a private SharedPreferences file and wraps it in AppPrefs, which the graph exposes as
 * BaseAppPrefs.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.torbetra.etrains.app.prefs.AppPrefs
import ru.torbetra.etrains.app.prefs.BaseAppPrefs

private const val APP_PREF = "appPref"

@Module
class AppPrefsModule {

    @Provides
    @Named(APP_PREF)
    @Singleton
    fun providesSharedPrefs(context: Context): SharedPreferences = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesAppPrefs(
        @Named(APP_PREF) preferences: SharedPreferences
    ): BaseAppPrefs = AppPrefs(preferences)
}
