/*
 * Declares the screen-scoped station schedule page graph from two modules plus the objects
 * AppComponent exposes, with one entry point that injects a StationSchedulePage.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;

@ScreenScope
@Component(modules = {StationScheduleModule.class, StationSchedulePageModule.class},
    dependencies = AppComponent.class)
interface StationSchedulePageComponent {

    void inject(StationSchedulePage stationSchedulePage);
}
