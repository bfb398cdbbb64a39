/*
 * Implements the saved-schedules repository on top of BaseHistorySync, wrapping its synchronous
 * calls in RxJava types. The favorite, rename and remove operations run their sync call inside
 * Completable.create, so nothing happens until the Completable is subscribed. Completion is
 * signalled only after the sync call returns, and an exception thrown there reaches the subscriber
 * as an error instead.
 */
package ru.torbetra.etrains.data.repos;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.realm.RealmObject;

import javax.inject.Inject;

import ru.torbetra.etrains.data.mappers.BaseHistorySync;
import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.Schedule;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;

/**
 * Репозиторий для работы с сохранёнными расписаниями
 */
public class HistoryRepo implements
        IHistoryRepo {

    private final BaseHistorySync sync;

    @Inject
    public HistoryRepo(BaseHistorySync sync) {
        this.sync = sync;
    }

    /**
     * Обновляет признак избранного у расписания с данным id
     */
    @Override
    public Completable addScheduleToFavorite(String scheduleId, boolean favorite) {
        return Completable.create(emitter -> {
            // The callback's object is cast to Schedule, so performForSchedule must pass a
            // Schedule here; otherwise the cast throws and the Completable fails.
            sync.performForSchedule(scheduleId, schedule -> ((Schedule) schedule).updateFavorite(favorite));
            emitter.onComplete();
        });
    }

    /**
     * Если расписание маршрута не найдено, то Maybe.empty
     */
    @Override
    public Maybe<HistoryItem> getScheduleById(String scheduleId) {
        // The lookup runs as soon as this method is called, not when the returned Maybe is
        // subscribed.
        RouteSchedule routeSchedule = sync.getRouteSchedule(scheduleId);

        return routeSchedule == null ? Maybe.empty() : Maybe.just(HistoryItem.Companion.convert(routeSchedule));
    }

    /**
     * Удаляет расписание по Id
     */
    @Override
    public Completable removeSchedule(String scheduleId) {
        return Completable.create(e -> {
            // Deletes the stored object from Realm first, then calls clearSchedule for the same
            // id.
            sync.performForSchedule(scheduleId, RealmObject::deleteFromRealm);
            sync.clearSchedule(scheduleId);
            e.onComplete();
        });
    }

    /**
     * Переименовывает расписание с данным id присваивая ему новый alias
     */
    @Override
    public Completable renameSchedule(String scheduleId, String alias) {
        return Completable.create(e -> {
            sync.performForSchedule(scheduleId, schedule -> ((Schedule) schedule).updateAlias(alias));
            e.onComplete();
        });
    }
}
