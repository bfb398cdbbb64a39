/*
 * Dagger subcomponent that fills SyncService's injected fields from the bindings of the three
 * schedule repository modules listed, plus those its parent component exposes.
 */
package ru.torbetra.etrains.di.components;

import dagger.Subcomponent;

import ru.torbetra.etrains.data.sync.SyncService;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;

@Subcomponent(modules = {
        ScheduleModule.class,
        RouteScheduleModule.class,
        StationScheduleModule.class
})
public interface ServiceComponent {
    void inject(SyncService syncService);
}
