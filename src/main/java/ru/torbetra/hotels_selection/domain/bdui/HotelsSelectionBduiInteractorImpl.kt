/*
 * Builds the BDUI selection stream from two inputs: updates of extra request data and reload
 * signals. Both are primed with null, so combine emits at once, and each later update or reload
 * yields the newest extra data. Every such value starts a fresh repository request. A waiting
 * state is emitted instead when the config requires extra data that has not arrived. All upstream
 * work runs on the io dispatcher.
 */
package ru.torbetra.hotels_selection.domain.bdui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionInput
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel

/**
 * Интерактор виджета с подборками
 */
public class HotelsSelectionBduiInteractorImpl(
    repository: HotelsSelectionRepository,
    dispatchersProvider: DispatchersProvider,
    requestData: HotelsSelectionSearchParams.BduiRequestData,
    pageId: String,
    extraRequestDataFlow: Flow<HotelsSelectionSearchParams.BduiExtraRequestData>,
    reloadSelection: Flow<HotelsSelectionInput.ReloadSelection>,
    config: HotelsSelectionConfig,
) : HotelsSelectionInteractor {

    // Each reload re-requests the selection with the latest extra request data
    @OptIn(ExperimentalCoroutinesApi::class)
    override val hotelsSelection: Flow<HotelsSelectionModel> =
        combine(
            extraRequestDataFlow.onStart<HotelsSelectionSearchParams.BduiExtraRequestData?> { emit(null) },
            reloadSelection.onStart<HotelsSelectionInput.ReloadSelection?> { emit(null) },
        ) { extraRequestData, _ -> extraRequestData }
            .transformLatest { extraRequestData ->
                val flow =
                    if (config.isExtraRequestParamsRequired && extraRequestData == null) {
                        // This avoids calling the repository without the required extra data. A
                        // reload before any extra data arrives just emits the waiting state again.
                        flow { emit(HotelsSelectionModel.WaitingForExtraRequestParamsUpdate) }
                    } else {
                        // extraRequestData can still be null here, but only when the config does
                        // not require it.
                        repository.getBduiHotelsSelection(
                            requestData = requestData,
                            pageId = pageId,
                            extraRequestData = extraRequestData,
                        )
                    }
                // transformLatest cancels this emitAll when a newer combined value arrives, so a
                // stale request's results never reach collectors after a reload or extra-data
                // update.
                emitAll(flow)
            }
            .flowOn(dispatchersProvider.io)
}
