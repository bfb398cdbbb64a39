/*
 * Declares the screen-scoped graph that injects a RouteScheduleActivity, taking shared bindings
 * from AppComponent and screen bindings from the three listed modules.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.foundation.solution.ScreenScope;

@ScreenScope
@Component(
    dependencies = AppComponent.class,
    modules = {RouteScheduleModule.class, RouteScheduleActivityModule.class, PlatformHelperModule.class}
)
interface RouteScheduleComponent {
    // The single entry point; it fills the activity's injected members.
    void inject(RouteScheduleActivity activity);
}
