package ru.torbetra.etrains.data.repos;

import io.reactivex.Observable;

import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.StationSchedule;

/**
 * Контракт репозитория для работы с расписаниями
 */
public interface IScheduleRepo {

    /**
     * Возвращает все расписания маршрутов доступные в синхронизаторе
     */
    Observable<RouteSchedule> getRouteSchedules();

    /**
     * Возвращает все расписания станций доступные в синхронизаторе
     */
    Observable<StationSchedule> getStationSchedules();

}
