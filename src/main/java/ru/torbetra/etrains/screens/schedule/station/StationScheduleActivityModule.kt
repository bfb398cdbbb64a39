/*
 * Dagger module for the station schedule screen. It keeps the view passed to its constructor and
 * provides it. It also provides a StationSchedulePresenter built from that view, the schedule
 * repo, the stat manager and settings, each created once per ScreenScope component.
 */
package ru.torbetra.etrains.screens.schedule.station

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.IStationScheduleRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.foundation.solution.ScreenScope

@Module
class StationScheduleActivityModule(private val view: StationScheduleContract.View) {

    @Provides
    @ScreenScope
    fun providePresenter(
            view: StationScheduleContract.View,
            repo: IStationScheduleRepo,
            statManager: BaseStatManager,
            settings: Settings
    ): StationScheduleContract.Presenter {
        return StationSchedulePresenter(view, repo, statManager, settings)
    }

    @Provides
    @ScreenScope
    fun provideView() = view

}
