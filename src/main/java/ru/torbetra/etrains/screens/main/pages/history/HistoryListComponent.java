/*
 * Dagger component for one history page: it takes app-wide bindings from AppComponent and combines
 * HistoryListModule with repository, network, widget and helper modules. Its single inject method
 * fills the page's @Inject presenter field. HistoryListPage.buildComponent creates one component
 * each time a page is created.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.repos.HistoryModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule;
import ru.torbetra.foundation.solution.ScreenScope;

@ScreenScope
@Component(dependencies = {AppComponent.class},
        modules = {HistoryListModule.class, HistoryModule.class, ScheduleModule.class,
                RouteScheduleModule.class, WidgetInteractorModule.class,
                NetworkUtilsModule.class, ScheduleConstructorModule.class,
                PlatformHelperModule.class})
interface HistoryListComponent {
    // Called from HistoryListPage.onCreate before the presenter is used.
    void inject(HistoryListPage page);
}
