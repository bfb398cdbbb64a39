package ru.torbetra.etrains.data.repos;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;

/**
 * Контракт репозитория для работы с сохранёнными расписаниями
 */
public interface IHistoryRepo {

    /**
     * Обновляет признак избранного у расписания с данным id
     */
    Completable addScheduleToFavorite(String scheduleId, boolean favorite);

    /**
     * Если расписание маршрута не найдено, то Maybe.empty
     */
    Maybe<HistoryItem> getScheduleById(String scheduleId);

    /**
     * Удаляет расписание по Id
     */
    Completable removeSchedule(String scheduleId);

    /**
     * Переименовывает расписание с данным id присваивая ему новый alias
     */
    Completable renameSchedule(String scheduleId, String alias);

}
