/*
 * Supplies the sync view and presenter to SyncServiceComponent. The view is the instance passed to
 * the constructor, and the presenter is assembled from that view and the repositories.
 */
package ru.torbetra.etrains.data.sync;

import android.content.Context;

import dagger.Provides;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.di.ScreenScope;

@dagger.Module
class SyncServiceModule {
    private final SyncServiceContract.View view;

    SyncServiceModule(SyncServiceContract.View view) {
        this.view = view;
    }

    /**
     * Scoped to the component, though it returns the same stored reference either way.
     */
    @Provides
    @ScreenScope
    SyncServiceContract.View providesView() {
        return view;
    }

    /**
     * Unscoped, so every request constructs a new SyncPresenter. The service requests one once per
     * component, through its single injected field.
     */
    @Provides
    SyncServiceContract.Presenter providesPresenter(SyncServiceContract.View view,   IScheduleRepo historyRepo,
                                                              IRouteScheduleRepo routeRepo,
                                                              IStationScheduleRepo stationRepo,
                                                              Context context) {
        return new SyncPresenter(view, historyRepo, routeRepo, stationRepo, context);
    }
}
