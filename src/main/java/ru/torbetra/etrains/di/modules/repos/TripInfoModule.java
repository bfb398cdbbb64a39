/*
 * Dagger module that wires the trip-info data path. It binds BaseTripInfoMapper and
 * BaseTripInfoSync to new TripInfoMapper and TripInfoSync objects. It then combines them with an
 * ApiService and Settings into a TripInfoRepo exposed as ITripInfoRepo.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.Provides;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoSync;
import ru.torbetra.etrains.data.mappers.tripInfo.TripInfoMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.TripInfoSync;
import ru.torbetra.etrains.data.repos.ITripInfoRepo;
import ru.torbetra.etrains.data.repos.TripInfoRepo;
import ru.torbetra.etrains.data.settings.Settings;

@dagger.Module
public class TripInfoModule {

    /**
     * The mapper and sync arguments come from the two provider methods below; ApiService and
     * Settings need a binding in the component for the graph to compile.
     */
    @Provides
    ITripInfoRepo createTripInfoRepo(ApiService api, BaseTripInfoMapper mapper,
                                     BaseTripInfoSync sync, Settings settings) {
        return new TripInfoRepo(api, mapper, sync, settings);
    }

    @Provides
    BaseTripInfoMapper tripInfoMapper() {
        return new TripInfoMapper();
    }

    @Provides
    BaseTripInfoSync tripInfoSync() {
        return new TripInfoSync();
    }
}
