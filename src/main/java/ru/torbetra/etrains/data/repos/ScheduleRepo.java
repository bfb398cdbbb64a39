/*
 * Exposes the schedules buffered in BaseScheduleSync as RxJava Observables, one for route
 * schedules and one for station schedules.
 */
package ru.torbetra.etrains.data.repos;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.torbetra.etrains.data.mappers.BaseScheduleSync;
import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.StationSchedule;

public class ScheduleRepo implements
        IScheduleRepo {

    private final BaseScheduleSync sync;

    @Inject
    public ScheduleRepo(BaseScheduleSync sync) {
        this.sync = sync;
    }

    @Override
    public Observable<RouteSchedule> getRouteSchedules() {
        // getBuffer runs when this method is called. On subscription the Observable emits each
        // element and completes, or completes at once if the buffer is empty.
        return Observable.fromIterable(sync.getBuffer(RouteSchedule.class));
    }

    @Override
    public Observable<StationSchedule> getStationSchedules() {
        return Observable.fromIterable(sync.getBuffer(StationSchedule.class));
    }
}
