/*
 * Domain contract for loading transport offers: request data goes in and a Flow of
 * TransportSelectionModel results comes out.
 */
package ru.torbetra.transport_selection.domain

import kotlinx.coroutines.flow.Flow
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel

interface TransportSelectionRepository {

    fun getTransportOffers(
        requestData: TransportSelectionSearchParams.RequestData,
    ): Flow<TransportSelectionModel>
}
