/*
 * Commands the reducer issues to the handler; GetOffers carries the request data the repository is
 * queried with.
 */
package ru.torbetra.transport_selection.presentation.reducer

import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams

sealed interface TransportSelectionCommand {

    data class GetOffers(
        val requestData: TransportSelectionSearchParams.RequestData
    ) : TransportSelectionCommand
}
