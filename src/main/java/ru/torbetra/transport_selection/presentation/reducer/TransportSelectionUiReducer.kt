/*
 * Turns UI events of the transport selection widget into either a new state or an OpenDeepLink
 * side effect; only tab clicks change state. Every handler reads the model only when the resource
 * is Resource.Data, so clicks during loading or error do nothing. Card and show-all clicks resolve
 * against whichever tab is currently marked active, so a tab click decides which cards later card
 * indices refer to.
 */
package ru.torbetra.transport_selection.presentation.reducer

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.transport_selection.domain.model.TransportOfferTab
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel

/**
 * Reduces user intents in the transport selection widget into state changes and side effects.
 */
class TransportSelectionUiReducer @Inject constructor() :
    ReducerDsl<TransportSelectionEvent.Ui, TransportSelectionScreenState, TransportSelectionSideEffect, TransportSelectionCommand>() {

    @Suppress("LongMethod")
    override fun reduce(
        state: TransportSelectionScreenState,
        event: TransportSelectionEvent.Ui,
    ) {
        // Shown and scroll events produce neither state nor effect in this reducer.
        when (event) {
            is TransportSelectionEvent.Ui.ClickTab -> reduceClickTab(state, event.position)
            is TransportSelectionEvent.Ui.ClickCard -> reduceClickCard(state, event.position)
            is TransportSelectionEvent.Ui.ClickShowAllCard -> reduceClickShowAllCard(state)
            is TransportSelectionEvent.Ui.ClickBottomButton -> reduceClickBottomButton(state)
            is TransportSelectionEvent.Ui.OnSelectionShown -> Unit
            is TransportSelectionEvent.Ui.OnScroll -> Unit
        }
    }

    private fun reduceClickTab(
        state: TransportSelectionScreenState,
        index: Int,
    ) {
        // Without loaded data there are no tabs to toggle, so the click is dropped.
        val model = state.selectedModel() ?: return
        // Sets active only on the tab at the clicked index and clears it on all others: index 1
        // over three tabs gives false, true, false. An out-of-range index leaves no tab active,
        // after which activeTab returns null and card clicks are ignored.
        state {
            copy(
                transportSelectionModelResource = Resource.Data(
                    data = model.copy(
                        tabs = model.tabs.mapIndexed { tabIndex, tab ->
                            tab.copy(active = tabIndex == index)
                        }
                    )
                )
            )
        }
    }

    private fun reduceClickCard(
        state: TransportSelectionScreenState,
        index: Int,
    ) {
        // An index outside the active tab's cards is ignored.
        val url = state.activeTab()?.cards?.getOrNull(index)?.detailsUrl
        // Null or blank links emit nothing, so no empty deeplink is opened.
        if (url.isNullOrBlank()) return
        sideEffect { TransportSelectionSideEffect.OpenDeepLink(url) }
    }

    private fun reduceClickShowAllCard(
        state: TransportSelectionScreenState,
    ) {
        val url = state.activeTab()?.allOffersUrl
        if (url.isNullOrBlank()) return
        sideEffect { TransportSelectionSideEffect.OpenDeepLink(url) }
    }

    private fun reduceClickBottomButton(
        state: TransportSelectionScreenState,
    ) {
        // The bottom button opens the same allOffersUrl as the show-all card.
        val url = state.activeTab()?.allOffersUrl
        if (url.isNullOrBlank()) return
        sideEffect { TransportSelectionSideEffect.OpenDeepLink(url) }
    }

    /**
     * If several tabs are flagged active, the first one wins.
     */
    private fun TransportSelectionScreenState.activeTab(): TransportOfferTab? =
        selectedModel()?.tabs?.firstOrNull { it.active }

    /**
     * Any resource other than Resource.Data yields null.
     */
    private fun TransportSelectionScreenState.selectedModel(): TransportSelectionModel? =
        (transportSelectionModelResource as? Resource.Data<TransportSelectionModel>)?.data
}
