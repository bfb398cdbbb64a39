/*
 * Dagger module that builds the schedule slider repository from the remote config and a mapper.
 * Neither provider is scoped, so each injection gets a new ScheduleSliderMapper and a new
 * ScheduleSliderRepo.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper
import ru.torbetra.etrains.data.mappers.scheduleslider.ScheduleSliderMapper
import ru.torbetra.etrains.data.repos.scheduleslider.IScheduleSliderRepo
import ru.torbetra.etrains.data.repos.scheduleslider.ScheduleSliderRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig

@Module
class ScheduleSliderRepoModule {

    @Provides
    fun providesScheduleSliderMapper(): IScheduleSliderMapper {
        return ScheduleSliderMapper()
    }

    @Provides
    fun providesScheduleSliderRepo(
        remoteConfig: RemoteConfig,
        scheduleSliderMapper: IScheduleSliderMapper
    ): IScheduleSliderRepo {
        return ScheduleSliderRepo(remoteConfig, scheduleSliderMapper)
    }
}
