/*
 * A standalone Dagger component that supplies what the TutuId screen module needs from the app.
 * Three objects are passed in through the factory, and the listed modules build Settings and
 * BaseTracker. The component is Singleton-scoped, so each scoped binding is created once per
 * component instance.
 */
package ru.torbetra.etrains.screens.tutuid

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.etrains.analytics.BaseTracker
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider

@Singleton
@Component(
    modules = [
        SettingsModule::class,
        StatModule::class,
        PushTokenPrefModule::class,
        RemoteConfigsModule::class,
        AppInstalledInfoModule::class,
        AbExperimentRepoModule::class,
        GsonModule::class,
    ],
)
interface TutuIdSolutionScreenDependencies {
    val context: Context
    val settings: Settings
    val baseTracker: BaseTracker
    val startedPageProvider: StartedPageProvider
    val tutuIdCoreApi: TutuIdCoreApi

    /**
     * create must be given all three instances. They become bindings as they are, and nothing else
     * is passed in from outside.
     */
    @Component.Factory
    interface Builder {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance tutuIdCoreApi: TutuIdCoreApi,
            @BindsInstance startedPageProvider: StartedPageProvider,
        ): TutuIdSolutionScreenDependencies
    }
}
