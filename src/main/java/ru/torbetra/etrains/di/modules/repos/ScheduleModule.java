/*
 * Binds the schedule types: BaseScheduleSync is served by a new ScheduleSync, and IScheduleRepo by
 * a ScheduleRepo built around whatever BaseScheduleSync is supplied.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.data.mappers.BaseScheduleSync;
import ru.torbetra.etrains.data.mappers.ScheduleSync;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.ScheduleRepo;

@Module
public class ScheduleModule {

    @Provides
    BaseScheduleSync baseHistorySync() {
        // Builds a new ScheduleSync on every call; this module never reuses one.
        return new ScheduleSync();
    }

    @Provides
    IScheduleRepo createScheduleRepo(BaseScheduleSync sync) {
        return new ScheduleRepo(sync);
    }

}
