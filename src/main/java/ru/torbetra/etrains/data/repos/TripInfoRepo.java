/*
 * Trip-detail repository. loadTripInfo calls the API with the first and third filter values plus a
 * region alias, maps the reply, stores the result through the sync helper and emits whatever
 * saveToDb returns. getTripInfo reads a stored trip through the same helper instead and never
 * emits null.
 */
package ru.torbetra.etrains.data.repos;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Triple;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoSync;
import ru.torbetra.etrains.data.models.entity.TripInfo;
import ru.torbetra.etrains.data.settings.Settings;

public class TripInfoRepo implements ITripInfoRepo {
    private final ApiService api;
    private final BaseTripInfoMapper mapper;
    private final BaseTripInfoSync sync;
    private final Settings settings;

    @Inject
    public TripInfoRepo(ApiService api, BaseTripInfoMapper mapper, BaseTripInfoSync sync, Settings settings) {
        this.api = api;
        this.mapper = mapper;
        this.sync = sync;
        this.settings = settings;
    }

    @Override
    public Observable<TripInfo> loadTripInfo(Triple<String, String, String> filters) {
        String regionAlias = settings.getRegionAlias();
        // When no region is saved in settings, the request falls back to "msk".
        if(regionAlias == null) {
            regionAlias = "msk";
        }
        // The second filter value is not sent to the API, but the whole triple still reaches the
        // mapper and saveToDb.
        return api.getTripInfo(filters.component1(), filters.component3(), regionAlias)
                .map(response -> mapper.restToTripInfo(response, filters))
                .map(tripInfo -> sync.saveToDb(tripInfo, filters));
    }

    @Override
    public Observable<TripInfo> getTripInfo(Triple<String, String, String> filters) {
        // The lookup runs inside map, so the sync read happens at subscription time rather than
        // when this method is called.
        return Observable.just(filters).map(this::checkTrip);
    }

    @NonNull
    final TripInfo checkTrip(Triple<String, String, String> filters) {
        TripInfo trip = sync.getTrip(filters);

        // A missing trip becomes an empty TripInfo, because RxJava's map must not return null.
        return trip == null ? new TripInfo() : trip;

    }
}
