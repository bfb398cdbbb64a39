/*
 * Declares the widget screen's graph: app-wide objects come from AppComponent, and the listed
 * modules supply the screen's own bindings. Bindings marked @ScreenScope live as long as one
 * component instance. inject is the only method, so WidgetScreenActivity is the only type this
 * component fills in.
 */
package ru.torbetra.etrains.widget.screen;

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

@ScreenScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        WidgetScreenModule.class,
        WidgetParamsStorageModule.class,
        HistoryModule.class,
        RouteScheduleModule.class,
        WidgetInteractorModule.class,
        NetworkUtilsModule.class,
        ScheduleConstructorModule.class,
        PlatformHelperModule.class,
    }
)
interface WidgetScreenComponent {
    void inject(WidgetScreenActivity activity);
}
