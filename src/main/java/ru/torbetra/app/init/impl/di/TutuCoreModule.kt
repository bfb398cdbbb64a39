package ru.torbetra.app.init.impl.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.core.data.AppPreferences

/**
 * The core component's own bindings: the Application behind the bound context and the app
 * preferences.
 */
@Module
class TutuCoreModule {

    /**
     * The bound context is the application context, which is the Application itself.
     */
    @Provides
    fun provideApplication(context: Context): Application = context as Application

    @Provides
    fun provideAppPreferences(context: Context): AppPreferences = AppPreferences(context)
}
