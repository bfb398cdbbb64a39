/*
 * A Dagger component that injects a RouteSchedulePage, combining AppComponent dependencies with
 * the repository and page modules; the fragment builds one in onCreate.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;

@ScreenScope
@Component(
        dependencies = AppComponent.class,
        modules = {RouteScheduleModule.class, RouteSchedulePageModule.class}
)
interface RouteSchedulePageComponent {

    void inject(RouteSchedulePage target);
}
