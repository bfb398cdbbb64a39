/*
 * Declares a screen-scoped Dagger component, fed by TripPageModule and AppComponent, that can
 * inject a TripPage.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.foundation.solution.ScreenScope;

@Component(
    modules = TripPageModule.class,
    dependencies = AppComponent.class
)
@ScreenScope
interface TripPageComponent {

    void inject(TripPage tripPage);
}
