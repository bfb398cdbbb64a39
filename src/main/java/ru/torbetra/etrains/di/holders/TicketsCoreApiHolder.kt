/*
 * Holds one tickets core API, built on first access to TicketsCoreApiHolder from App.component's
 * context, auth, stand, server and app version providers.
 */
package ru.torbetra.etrains.di.holders

import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreComponent
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreDependencies
import ru.torbetra.etrains.app.App

object TicketsCoreApiHolder {

    /**
     * The as cast throws ClassCastException if build returns any other type, which fails object
     * initialization.
     */
    val api: TicketsSolutionCoreApi = TicketsSolutionCoreComponent.build(
        dependencies = TicketsSolutionCoreDependencies(
            context = App.component.provideContext(),
            authDataProvider = App.component.provideAuthDataProvider(),
            standProvider = App.component.provideStandProvider(),
            serverProvider = App.component.provideServerProvider(),
            appVersionProvider = App.component.appVersionProvider
        )
    ) as TicketsSolutionCoreApi

}
