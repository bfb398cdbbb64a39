/*
 * Dagger module for one station schedule page, following the activity module. It holds the page
 * view, provides it, and creates a StationSchedulePagePresenter from the view, repo and stat
 * manager once per ScreenScope component, without Settings.
 */
package ru.torbetra.etrains.screens.schedule.station.page

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.IStationScheduleRepo
import ru.torbetra.foundation.solution.ScreenScope

@Module
class StationSchedulePageModule(private val view: StationSchedulePageContract.View) {

    @Provides
    @ScreenScope
    fun providesPresenter(
            view: StationSchedulePageContract.View,
            repo: IStationScheduleRepo,
            statManager: BaseStatManager
    ): StationSchedulePageContract.Presenter =
            StationSchedulePagePresenter(view, repo, statManager)

    @Provides
    @ScreenScope
    fun providesView(): StationSchedulePageContract.View = view

}
