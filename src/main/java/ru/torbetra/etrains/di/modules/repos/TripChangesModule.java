/*
 * Dagger module that binds BaseTripChangesMapper to a new TripChangesMapper each time one is
 * provided.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.Provides;

import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripChangesMapper;
import ru.torbetra.etrains.data.mappers.tripInfo.TripChangesMapper;

@dagger.Module
public class TripChangesModule {


    @Provides
    BaseTripChangesMapper providesMapper() {
        return new TripChangesMapper();
    }
}
