/*
 * Turns each UI event of the suggest screen into a new screen state, search commands and one-shot
 * side effects such as navigation and permission prompts. The reduce method sends each event to
 * one private handler. That handler calls the ReducerDsl builders state, command and sideEffect in
 * a fixed order. Text edits clear the chosen route and rerun a search built from state.config.
 * Route picks emit ReturnRoute followed by Back, and location results choose between a search by
 * coordinates and a plain start search.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState

class NewSuggestUiReducer @Inject constructor() :
    ReducerDsl<NewSuggestEvent.Ui, NewSuggestScreenState, NewSuggestSideEffect, NewSuggestCommand>() {

    /**
     * Each branch hands off to one handler, and the calls that handler makes to state, command and
     * sideEffect are all this event produces.
     */
    override fun reduce(state: NewSuggestScreenState, event: NewSuggestEvent.Ui) = when (event) {
        is NewSuggestEvent.Ui.ClickBackButton -> {
            reduceClickBackButton()
        }
        is NewSuggestEvent.Ui.ChangeInputValue -> {
            reduceChangeInputValue(state, event.value)
        }
        is NewSuggestEvent.Ui.ClickInputClearText -> {
            reduceClickInputClearText(state)
        }
        is NewSuggestEvent.Ui.SelectLocationRoute -> {
            reduceSelectLocationRoute(state)
        }
        is NewSuggestEvent.Ui.SelectRouteInSimplifiedMode -> {
            reduceSelectRouteInSimplifiedMode(state, event)
        }
        is NewSuggestEvent.Ui.SelectRoute -> {
            reduceSelectRoute(state, event)
        }
        is NewSuggestEvent.Ui.ReceiveLocationSuccess -> {
            reduceReceiveLocationSuccess(state, event)
        }
        is NewSuggestEvent.Ui.ReceiveLocationError -> {
            reduceReceiveLocationError(state)
        }
        is NewSuggestEvent.Ui.ReceiveNoLocation -> {
            reduceReceiveNoLocation(state)
        }
        is NewSuggestEvent.Ui.CheckPermissions -> {
            reduceCheckPermissions(event.shouldShowRationale)
        }
        is NewSuggestEvent.Ui.ClickOpenAppSettings -> {
            reduceClickOpenAppSettings()
        }
        is NewSuggestEvent.Ui.SelectRecentSearch -> {
            reduceSelectRecentSearch(state, event.recentSearchId)
        }
    }

    private fun reduceClickBackButton() = sideEffect {
        NewSuggestSideEffect.Back
    }

    /**
     * Clearing selectedRouteId drops a route chosen earlier, for example in simplified mode, once
     * the text changes. The command takes its search parameters from the config of the incoming
     * state and uses the new text as the query.
     */
    private fun reduceChangeInputValue(
        state: NewSuggestScreenState,
        event: String
    ) {
        state {
            copy(
                query = event,
                selectedRouteId = null
            )
        }
        command {
            with(state.config) {
                NewSuggestCommand
                    .Search(appType, direction, fromGeoId, selectedProductType, event)
            }
        }
    }

    /**
     * Behaves like a text change to an empty query, so a search is rerun with "" rather than the
     * old results staying in place.
     */
    private fun reduceClickInputClearText(state: NewSuggestScreenState) {
        state {
            copy(
                query = "",
                selectedRouteId = null
            )
        }
        command {
            with(state.config) {
                NewSuggestCommand
                    .Search(appType, direction, fromGeoId, selectedProductType, "")
            }
        }
    }

    /**
     * Does something only when the location routes are loaded as Data and the list is non-empty,
     * and then only with its first route. That route is returned at place 0, with a null total
     * counted as 0, and Back follows. Otherwise nothing is emitted.
     */
    private fun reduceSelectLocationRoute(state: NewSuggestScreenState) {
        (state.locationRoutesResource as? Resource.Data<List<NewSuggestedRoute>>)
            ?.data
            ?.firstOrNull()
            ?.let { selectedRoute ->
                sideEffect { NewSuggestSideEffect.ReturnRoute(selectedRoute, state.totalNumberOfRoutes ?: 0, 0) }
                sideEffect { NewSuggestSideEffect.Back }
            }
    }

    /**
     * Only updates the state: no route is returned and the screen stays open.
     */
    private fun reduceSelectRouteInSimplifiedMode(
        state: NewSuggestScreenState,
        event: NewSuggestEvent.Ui.SelectRouteInSimplifiedMode
    ) = state {
        copy(
            query = event.city,
            selectedRouteId = event.id
        )
    }

    /**
     * Looks up the tapped id in the loaded suggested list. An id that is not found, or a list not
     * yet in the Data state, produces nothing.
     */
    private fun reduceSelectRoute(
        state: NewSuggestScreenState,
        event: NewSuggestEvent.Ui.SelectRoute
    ) {
        (state.suggestedListResource as? Resource.Data<List<NewSuggestedRoute>>)
            ?.data
            ?.let { suggestedList ->
                val routeIndex = suggestedList.indexOfFirst { it.routeId.id == event.id }
                if (routeIndex != -1) {
                    val selectedRoute = suggestedList.getOrNull(routeIndex) ?: return
                    // A shown location route takes the first place above the suggested list
                    val selectedRouteOnPlaceIndex = routeIndex + ((state
                        .locationRoutesResource as? Resource.Data<List<NewSuggestedRoute>>)
                        ?.data
                        ?.firstOrNull()
                        ?.let { 1 } ?: 0)
                    // Example: a route at index 2 with a non-empty loaded location list is
                    // reported at place 3, and without a location route at place 2. A null
                    // totalNumberOfRoutes is sent as 0.
                    sideEffect {
                        NewSuggestSideEffect.ReturnRoute(
                            selectedRoute,
                            state.totalNumberOfRoutes ?: 0,
                            selectedRouteOnPlaceIndex
                        )
                    }
                    sideEffect { NewSuggestSideEffect.Back }
                }
            }
    }

    private fun reduceReceiveLocationSuccess(
        state: NewSuggestScreenState,
        event: NewSuggestEvent.Ui.ReceiveLocationSuccess
    ) {
        // Once location routes are loaded, later location results are ignored, so a repeated
        // location callback starts no second search.
        if (state.locationRoutesResource is Resource.Data) {
            return
        }
        when {
            // Both coordinates must be non-null. If either is missing, the handler falls back to
            // StartSearch, the same as the error and no-location cases.
            event.lat != null && event.lon != null -> {
                val lat = event.lat
                val lon = event.lon
                command {
                    with(state.config) {
                        NewSuggestCommand.SearchByLocation(
                            appType,
                            direction,
                            fromGeoId,
                            selectedProductType,
                            lat,
                            lon
                        )
                    }
                }
            }
            else -> command {
                with(state.config) {
                    NewSuggestCommand.StartSearch(
                        appType,
                        direction,
                        fromGeoId,
                        selectedProductType
                    )
                }
            }
        }
    }

    /**
     * A location failure still starts the regular search from the screen config, so the list is
     * not left empty.
     */
    private fun reduceReceiveLocationError(state: NewSuggestScreenState) = command {
        with(state.config) {
            NewSuggestCommand.StartSearch(appType, direction, fromGeoId, selectedProductType)
        }
    }

    private fun reduceReceiveNoLocation(state: NewSuggestScreenState) = command {
        with(state.config) {
            NewSuggestCommand.StartSearch(appType, direction, fromGeoId, selectedProductType)
        }
    }

    /**
     * If a rationale should be shown, a warning about opening app settings is emitted; otherwise
     * CheckPermission asks for the permission again.
     */
    private fun reduceCheckPermissions(showRationale: Boolean) {
        if (showRationale) {
            sideEffect { NewSuggestSideEffect.OpenAppSettingsWarning }
        } else {
            sideEffect { NewSuggestSideEffect.CheckPermission }
        }
    }

    /**
     * The settings request here always passes shouldStartFromActivity = false.
     */
    private fun reduceClickOpenAppSettings() =
        sideEffect { NewSuggestSideEffect.OpenAppSettings(shouldStartFromActivity = false) }

    /**
     * The second argument is true only when the configured direction is NewSuggestDirection.From.
     * OpenRecentSearch is emitted before Back, so the recent search is handed on before the screen
     * is left.
     */
    private fun reduceSelectRecentSearch(
        state: NewSuggestScreenState,
        query: SearchId
    ) {
        return sideEffect {
            NewSuggestSideEffect.OpenRecentSearch(query, state.config.direction is NewSuggestDirection.From)
        }.also {
            sideEffect { NewSuggestSideEffect.Back }
        }
    }
}
