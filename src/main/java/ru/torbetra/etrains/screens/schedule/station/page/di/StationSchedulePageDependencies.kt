/*
 * Singleton Dagger component that supplies a station schedule page with shared objects built from
 * the listed modules. It exposes the same five properties as the activity's dependency component.
 * The order of the module list differs from that component, but Dagger ignores module order, so
 * both graphs bind the same types. The builder requires a Context and a TutuIdCoreApi as bound
 * instances that any module binding can request.
 */
package ru.torbetra.etrains.screens.schedule.station.page.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.data.repos.IStationScheduleRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.AuthApiInteractorModule
import ru.torbetra.etrains.di.modules.CommonNetworkModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.NetworkModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.di.modules.TokenModule
import ru.torbetra.etrains.di.modules.TokenPrefModule
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Scoped bindings are single per instance of this component; a page that builds its own instance
 * gets its own copies.
 */
@Singleton
@Component(modules = [
    SettingsModule::class,
    StatModule::class,
    NetworkModule::class,
    TokenModule::class,
    AuthApiInteractorModule::class,
    CommonNetworkModule::class,
    TokenPrefModule::class,
    PushTokenPrefModule::class,
    RemoteConfigsModule::class,
    AppInstalledInfoModule::class,
    StationScheduleModule::class,
    AbExperimentRepoModule::class,
    GsonModule::class
])
interface StationSchedulePageDependencies {

    /**
     * Only these properties reach StationSchedulePageComponent; other bindings in the modules stay
     * internal.
     */
    val context: Context

    val stationScheduleRepo: IStationScheduleRepo

    val baseStatManager: BaseStatManager

    val settings: Settings

    val pushTokenPref: PushTokenPref

    /**
     * build() throws IllegalStateException unless both context and tutuIdCoreApi were given.
     */
    @Component.Builder
    interface Builder {
        fun build(): StationSchedulePageDependencies

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun tutuIdCoreApi(api: TutuIdCoreApi): Builder
    }

}
