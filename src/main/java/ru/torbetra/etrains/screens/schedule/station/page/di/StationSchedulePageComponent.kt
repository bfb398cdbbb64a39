/*
 * Screen-scoped Dagger component that injects a StationSchedulePage. The page module carries the
 * view, so it must be passed to the builder together with StationSchedulePageDependencies, and
 * build() throws if either is missing.
 */
package ru.torbetra.etrains.screens.schedule.station.page.di

import dagger.Component
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePage
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePageModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
        dependencies = [StationSchedulePageDependencies::class],
        modules = [StationSchedulePageModule::class]
)
interface StationSchedulePageComponent {
    fun inject(stationSchedulePage: StationSchedulePage)

    @Component.Builder
    interface Builder {
        fun build(): StationSchedulePageComponent

        fun screenDependencies(screenDependencies: StationSchedulePageDependencies): Builder

        fun stationScheduleScreenModule(stationScheduleScreenModule: StationSchedulePageModule): Builder
    }
}
