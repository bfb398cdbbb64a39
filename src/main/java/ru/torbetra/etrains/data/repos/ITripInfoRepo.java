/*
 * Contract for trip details keyed by a Triple of strings: loadTripInfo fetches the details and
 * getTripInfo reads the copy already stored.
 */
package ru.torbetra.etrains.data.repos;

import io.reactivex.Observable;

import kotlin.Triple;

import ru.torbetra.etrains.data.models.entity.TripInfo;

public interface ITripInfoRepo {
    Observable<TripInfo> loadTripInfo(Triple<String, String, String> filters);

    Observable<TripInfo> getTripInfo(Triple<String, String, String> filters);
}
