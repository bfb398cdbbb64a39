/*
 * Supplies the station-selection view and presenter to the screen's component. The view passed to
 * the constructor is exposed as a screen-scoped binding. The presenter is assembled from that view
 * plus the stations, settings, stat manager and router bindings.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.foundation.solution.ScreenScope;

@Module
class StationSelectionModule {

    private final StationSelectionContract.View view;

    StationSelectionModule(StationSelectionContract.View view) {
        this.view = view;
    }

    /**
     * The view parameter comes from the providesView binding rather than the field. The method is
     * unscoped, so every request creates a new StationSelectionPresenter.
     */
    @Provides
    StationSelectionContract.Presenter providesPresenter(StationSelectionContract.View view,
                                                         SelectionStations selectionStations,
                                                         Settings settings,
                                                         BaseStatManager statManager,
                                                         Router router) {
        return new StationSelectionPresenter(view, selectionStations, settings, statManager, router);
    }

    @Provides
    @ScreenScope
    StationSelectionContract.View providesView() {
        return view;
    }
}
