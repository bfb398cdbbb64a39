/*
 * Screen-scoped Dagger component that injects StationScheduleActivity. It takes the shared objects
 * from StationScheduleActivityDependencies and the presenter and view from
 * StationScheduleActivityModule. The module has a constructor argument, so Dagger cannot create it
 * itself, and the builder must receive both it and the dependencies before build().
 */
package ru.torbetra.etrains.screens.schedule.station.di

import dagger.Component
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivityModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
        dependencies = [StationScheduleActivityDependencies::class],
        modules = [StationScheduleActivityModule::class]
)
interface StationScheduleComponent {
    fun inject(stationScheduleActivity: StationScheduleActivity)

    @Component.Builder
    interface Builder {
        fun build(): StationScheduleComponent

        fun screenDependencies(screenDependencies: StationScheduleActivityDependencies): Builder

        fun stationScheduleScreenModule(stationScheduleScreenModule: StationScheduleActivityModule): Builder
    }
}
