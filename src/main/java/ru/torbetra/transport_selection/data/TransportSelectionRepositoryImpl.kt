/*
 * Turns search parameters into a recommendation request, calls the API and maps the reply into the
 * domain model, exposing the result as a cold flow. Nothing runs until a collector subscribes, and
 * each collection sends a fresh request and emits exactly one model.
 */
package ru.torbetra.transport_selection.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams
import ru.torbetra.transport_selection.data.mapper.TransportSelectionResponseMapper
import ru.torbetra.transport_selection.data.model.TransportOfferRequest
import ru.torbetra.transport_selection.domain.TransportSelectionRepository
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel

@ScreenScope
class TransportSelectionRepositoryImpl @Inject constructor(
    private val api: TransportSelectionApi,
    private val mapper: TransportSelectionResponseMapper,
) : TransportSelectionRepository {

    override fun getTransportOffers(requestData: TransportSelectionSearchParams.RequestData): Flow<TransportSelectionModel> = flow {
        val request = TransportOfferRequest(
            placeId = requestData.placeId.id,
            pageId = requestData.page
        )
        // Failures from the network call or the mapper are not caught here, so they reach whoever
        // collects the flow as exceptions.
        val response = api.getOffers(request)
        val model = mapper.map(response)
        emit(model)
    }

}
