/*
 * Declares the screen-scoped injector for the station-selection page. It takes its app-wide
 * bindings from AppComponent and combines three modules, and its only operation fills a
 * StationSelectionPage's injected fields.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.Component;

import ru.torbetra.etrains.app.Router.RouterModule;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule;
import ru.torbetra.foundation.solution.ScreenScope;

@ScreenScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        StationSelectionModule.class,
        SelectionStationsModule.class,
        RouterModule.class
    }
)
interface StationSelectionComponent {
    // Must be called before the page touches its presenter. The page calls it in onCreate.
    void inject(StationSelectionPage main);
}
