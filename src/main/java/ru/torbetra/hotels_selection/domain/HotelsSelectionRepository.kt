/*
 * Declares the data source the interactors read hotel selections from, with one method per request
 * kind, each returning a flow of HotelsSelectionModel.
 */
package ru.torbetra.hotels_selection.domain

import kotlinx.coroutines.flow.Flow
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel

public interface HotelsSelectionRepository {
    /**
     * The BDUI interactor passes null extra data when its config does not require it and none has
     * arrived yet.
     */
    public fun getBduiHotelsSelection(
        requestData: HotelsSelectionSearchParams.BduiRequestData,
        pageId: String,
        extraRequestData: HotelsSelectionSearchParams.BduiExtraRequestData? = null,
    ): Flow<HotelsSelectionModel>

    public fun getTransportFeedHotelsSelection(
        requestData: HotelsSelectionSearchParams.TransportFeedRequestData,
    ): Flow<HotelsSelectionModel>
}
