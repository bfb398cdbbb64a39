/*
 * Dagger component for SyncService. It combines the sync module with the three repository modules
 * and takes any binding those modules lack from AppComponent, which its builder must be given.
 */
package ru.torbetra.etrains.data.sync;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;

@Component(
        dependencies = AppComponent.class,
        modules = {
                SyncServiceModule.class,
                RouteScheduleModule.class,
                StationScheduleModule.class,
                ScheduleModule.class})
@ScreenScope
interface SyncServiceComponent {
    void inject(SyncService syncService);
}
