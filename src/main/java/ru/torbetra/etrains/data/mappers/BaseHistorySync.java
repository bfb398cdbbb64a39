/*
 * Contract for clearing, reading and changing stored schedules, each keyed by a route or station
 * key string.
 */
package ru.torbetra.etrains.data.mappers;

import io.realm.RealmObject;

import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.data.models.entity.RouteSchedule;

public interface BaseHistorySync {

    void clearSchedule(String uid);

    RouteSchedule getRouteSchedule(String scheduleKey);

    void performForSchedule(String scheduleKey, Consumer<RealmObject> consumer);
}
