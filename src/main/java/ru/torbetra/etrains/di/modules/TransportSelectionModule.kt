package ru.torbetra.etrains.di.modules

import android.content.Context
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.transport_selection.contract.TransportSelectionFactory
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionDependencies
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionIO

/**
 * Builds the transport selection solution that renders a screen's BDUI transport selection blocks from the app's
 * network, analytics, locale and A/B campaigns; its outputs go to [solutionIO].
 */
internal fun transportSelectionFactory(context: Context, solutionIO: TransportSelectionSolutionIO): TransportSelectionFactory {
    with(getTutuCoreComponent(context)) {
        val dependencies = TransportSelectionSolutionDependencies(
            solutionIO = solutionIO,
            dispatchersProvider = dispatchersProvider,
            serverTypeProvider = serverTypeProvider as ServerTypeProvider,
            okHttpClient = okHttpClientFactory.defaultClient(),
            localeProvider = localeProvider,
            analytics = analytics,
            abCampaignsManager = solutionAbCampaignsManager,
        )
        return TransportSelectionFactory(solutionDependencies = dependencies)
    }
}
