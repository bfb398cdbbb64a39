/*
 * Dagger component that wires the route-selection page. It takes app-wide bindings from
 * AppComponent and ticket bindings from TicketsSolutionCoreApi, adds the screen's own modules, and
 * injects the result into a RouteSelectionPage. ScreenScope objects live as long as one component
 * instance. RouteSelectionModule needs a view in its constructor, so it must be passed in when the
 * component is built.
 */
package ru.torbetra.etrains.screens.main.pages.route

import dagger.Component
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.app.Router.RouterModule
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.repos.CppkLocalPushSettingsRepoModule
import ru.torbetra.etrains.di.modules.repos.ScheduleModule
import ru.torbetra.etrains.messaging.PushMapperModule
import ru.torbetra.etrains.messaging.PushModule
import ru.torbetra.etrains.screens.main.pages.SelectionStationsModule
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [AppComponent::class, TicketsSolutionCoreApi::class],
    modules = [
        RouteSelectionModule::class,
        RouteSelectionBduiModule::class,
        SelectionStationsModule::class,
        RouterModule::class,
        CppkLocalPushSettingsRepoModule::class,
        PushModule::class,
        PushMapperModule::class,
        ScheduleModule::class
    ]
)
interface RouteSelectionComponent {
    fun inject(page: RouteSelectionPage)
}
