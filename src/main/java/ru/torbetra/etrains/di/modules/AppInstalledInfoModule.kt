/*
 * Builds the app-install info provider from the injected Context; the @Singleton scope means one
 * AppInstallInfoProviderImpl is created per component and then reused.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProviderImpl

@Module
class AppInstalledInfoModule {

    @Provides
    @Singleton
    fun provideAppInstalledInfoProvider(context: Context): AppInstallInfoProvider = AppInstallInfoProviderImpl(context)
}
