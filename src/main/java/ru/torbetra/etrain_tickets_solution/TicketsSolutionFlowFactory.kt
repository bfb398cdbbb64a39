/*
 * Serves as the ViewModelProvider.Factory for the tickets containers. On each create it builds a
 * Dagger flow component from the solution dependencies and returns that component's flow object.
 * The flow variant is passed into the component, so one component definition covers the buy,
 * success and tickets-list flows.
 */
package ru.torbetra.etrain_tickets_solution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.torbetra.etrain_tickets_solution.di.DaggerFlowComponent
import ru.torbetra.etrain_tickets_solution.di.FlowComponent
import ru.torbetra.etrain_tickets_solution.di.TicketsSolutionFlowDependencies

internal class TicketsSolutionFlowFactory(
    private val flowVariant: FlowVariant,
    private val dependencies: TicketsSolutionDependencies,
) : ViewModelProvider.Factory {

    /**
     * A fresh component is built on every call. The banner interactor and mapper are fetched from
     * customBannerApi at that moment. standProvider, serverProvider and authDataProvider are not
     * forwarded.
     */
    private fun buildFlowDI(): FlowComponent {
        return DaggerFlowComponent.factory().build(
            context = dependencies.context,
            ticketsSolutionCoreApi = dependencies.ticketsSolutionCoreApi,
            ticketsSolutionFlowDependencies = TicketsSolutionFlowDependencies(
                themeProvider = dependencies.themeProvider,
                analytics = dependencies.analytics,
                output = dependencies.output,
                input = dependencies.input,
                flowVariant = flowVariant,
                customBannerInteractor = dependencies.customBannerApi.getCustomBannerInteractor(),
                customBannerItemDataMapper = dependencies.customBannerApi.getCustomBannerItemDataMapper(),
                flavorProvider = dependencies.flavorProvider,
                userCoordsProvider = dependencies.userCoordsProvider,
                appVersionProvider = dependencies.appVersionProvider,
                dispatchersProvider = dependencies.dispatchersProvider,
                systemTimeProvider = dependencies.systemTimeProvider
            )
        )
    }

    /**
     * modelClass is never consulted: the flow is cast to whatever T was requested, so callers must
     * ask for the flow's own type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return buildFlowDI().flow as T
    }

}
