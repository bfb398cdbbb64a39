/*
 * Singleton Dagger component that builds shared objects from the listed modules for the station
 * schedule screen. Five of these objects are exposed as properties so StationScheduleComponent can
 * use this component as a dependency. Its builder takes a Context and a TutuIdCoreApi as bound
 * instances, and any binding in these modules can request them.
 */
package ru.torbetra.etrains.screens.schedule.station.di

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

@Singleton
@Component(modules = [
    SettingsModule::class,
    StatModule::class,
    NetworkModule::class,
    TokenModule::class,
    AuthApiInteractorModule::class,
    TokenPrefModule::class,
    CommonNetworkModule::class,
    PushTokenPrefModule::class,
    RemoteConfigsModule::class,
    AppInstalledInfoModule::class,
    StationScheduleModule::class,
    AbExperimentRepoModule::class,
    GsonModule::class
])
interface StationScheduleActivityDependencies {

    /**
     * Dependent components see only these provision properties; everything else the modules bind
     * stays inside this graph.
     */
    val context: Context

    val stationScheduleRepo: IStationScheduleRepo

    val baseStatManager: BaseStatManager

    val settings: Settings

    val pushTokenPref: PushTokenPref

    @Component.Builder
    interface Builder {
        fun build(): StationScheduleActivityDependencies

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun tutuIdCoreApi(api: TutuIdCoreApi): Builder
    }

}
