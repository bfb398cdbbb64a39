/*
 * Supplies the transport-feed selection stream by handing fixed request data straight to the
 * repository. Unlike the BDUI interactor, it takes no reload or extra-data inputs.
 */
package ru.torbetra.hotels_selection.domain.bdui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel

/**
 * Интерактор виджета с подборками
 */
public class HotelsSelectionTransportInteractorImpl(
    repository: HotelsSelectionRepository,
    dispatchersProvider: DispatchersProvider,
    requestData: HotelsSelectionSearchParams.TransportFeedRequestData,
) : HotelsSelectionInteractor {

    /**
     * The repository method is called once, at construction. flowOn moves upstream collection onto
     * the io dispatcher.
     */
    override val hotelsSelection: Flow<HotelsSelectionModel> =
        repository.getTransportFeedHotelsSelection(requestData = requestData).flowOn(dispatchersProvider.io)
}
