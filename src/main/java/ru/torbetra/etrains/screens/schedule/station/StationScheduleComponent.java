/*
 * Declares the screen-scoped station schedule graph, built from two modules plus the objects
 * AppComponent exposes, whose only entry point injects a StationScheduleActivity.
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;

@ScreenScope
@Component(modules = {StationScheduleModule.class, StationScheduleActivityModule.class},
    dependencies = AppComponent.class)
interface StationScheduleComponent {

    void inject(StationScheduleActivity stationScheduleActivity);
}
