/*
 * Declares the Dagger component for WidgetService. It depends on AppComponent for app-wide
 * bindings, takes the rest from the listed modules, and carries ScreenScope, so bindings marked
 * with that scope are shared within one component instance. Its single inject method fills the
 * service's injected presenter field.
 */
package ru.torbetra.etrains.widget.service;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.repos.HistoryModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule;
import ru.torbetra.foundation.solution.ScreenScope;

@Component(
    dependencies = AppComponent.class,
    modules = {
        WidgetServiceModule.class,
        WidgetParamsStorageModule.class,
        HistoryModule.class,
        RouteScheduleModule.class,
        WidgetInteractorModule.class,
        NetworkUtilsModule.class,
        ScheduleConstructorModule.class,
        PlatformHelperModule.class
    }
)
@ScreenScope
interface WidgetServiceComponent {
    void inject(WidgetService service);
}
