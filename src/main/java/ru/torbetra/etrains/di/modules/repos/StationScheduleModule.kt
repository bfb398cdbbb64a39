/*
 * Dagger module that wires the station schedule repository: the mapper and sync providers feed
 * createStationScheduleRepo, together with the API proxy and settings. All three providers are
 * @Singleton, so within the component the repository, and the mapper and sync it was built with,
 * are created once and shared by every consumer.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrains.data.api.old.ApiServiceProxy
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper
import ru.torbetra.etrains.data.mappers.station.BaseStationSync
import ru.torbetra.etrains.data.mappers.station.StationScheduleMapper
import ru.torbetra.etrains.data.mappers.station.StationSync
import ru.torbetra.etrains.data.repos.IStationScheduleRepo
import ru.torbetra.etrains.data.repos.StationScheduleRepo
import ru.torbetra.etrains.data.settings.Settings

@Module
class StationScheduleModule {

    @Provides
    @Singleton
    fun createStationScheduleRepo(
        api: ApiServiceProxy,
        mapper: BaseStationScheduleMapper,
        sync: BaseStationSync,
        settings: Settings,
    ): IStationScheduleRepo {
        return StationScheduleRepo(api, mapper, sync, settings)
    }

    @Provides
    @Singleton
    fun stationScheduleMapper(): BaseStationScheduleMapper {
        return StationScheduleMapper()
    }

    @Provides
    @Singleton
    fun stationSync(): BaseStationSync {
        return StationSync()
    }
}
