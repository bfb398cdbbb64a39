/*
 * Connects the suggest screen's UI callbacks to an ELM-style store, then turns the store's states
 * and side effects into view state and navigation output. UI methods wrap input into
 * NewSuggestEvent.Ui events, sent directly, debounced or throttled. The store's states arrive in
 * listenState, which caches the latest one and maps it through viewStateMapper for the view. Side
 * effects are either passed on to the view with sendSideEffect or converted to
 * NewSuggestSolutionOutput for outputHandler.
 */
package ru.torbetra.new_suggest.presentation.model

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestCommand
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestEvent
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestSideEffect
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState
import ru.torbetra.new_suggest.presentation.model.store.NewSuggestStoreFactory
import ru.torbetra.new_suggest.presentation.ui.mapper.NewSuggestViewStateMapper

class NewSuggestViewModel @Inject constructor(
    private val outputHandler: (NewSuggestSolutionOutput) -> Unit,
    private val viewStateMapper: NewSuggestViewStateMapper,
    systemTimeProvider: SystemTimeProvider,
    storeFactory: NewSuggestStoreFactory,
) : ElmViewModel<NewSuggestEvent, NewSuggestScreenState, NewSuggestSideEffect, NewSuggestCommand, NewSuggestViewState>(
    storeFactory = storeFactory,
    systemTimeInMillis = systemTimeProvider::get,
) {

    /**
     * Latest state seen in listenState, read by onSelectButtonClick; null until the store has
     * emitted once.
     */
    private var currentScreenState: NewSuggestScreenState? = null

    init {
        // Runs once in the constructor, before any UI method can send an event.
        startStateMachine()
    }

    fun clickBackButton() {
        sendEvent(NewSuggestEvent.Ui.ClickBackButton)
    }

    fun changeInputValue(value: String) {
        // Text changes take the debounced path; the back click and permission results use plain
        // sendEvent.
        sendDebouncedEvent(NewSuggestEvent.Ui.ChangeInputValue(value))
    }

    fun clickInputClearText() {
        sendThrottledEvent(NewSuggestEvent.Ui.ClickInputClearText)
    }

    override fun listenState(screenState: NewSuggestScreenState) {
        // Cached before mapping, so onSelectButtonClick reads the same state the view was built
        // from.
        currentScreenState = screenState
        updateViewState(viewStateMapper.map(screenState))
    }

    override fun listenSideEffect(sideEffect: NewSuggestSideEffect) {
        launchUnit {
            // Back, CheckPermission and OpenAppSettingsWarning go to the view unchanged, while
            // ReturnRoute, OpenAppSettings and OpenRecentSearch leave the screen through
            // outputHandler.
            when (sideEffect) {
                is NewSuggestSideEffect.Back -> {
                    sendSideEffect(sideEffect)
                }

                is NewSuggestSideEffect.ReturnRoute -> {
                    // Route, total count and index are copied field for field from ReturnRoute
                    // into ChooseRoute.
                    outputHandler.invoke(
                        NewSuggestSolutionOutput.ChooseRoute(
                            suggestedRoute = sideEffect.route,
                            totalNumberOfRoutes = sideEffect.totalNumberOfRoutes,
                            routeIndex = sideEffect.routeIndex,
                        )
                    )
                }

                is NewSuggestSideEffect.CheckPermission -> {
                    sendSideEffect(sideEffect)
                }

                is NewSuggestSideEffect.OpenAppSettings -> {
                    // shouldStartFromActivity is passed through as-is.
                    outputHandler.invoke(NewSuggestSolutionOutput.OpenAppSetting(sideEffect.shouldStartFromActivity))
                }

                is NewSuggestSideEffect.OpenAppSettingsWarning -> {
                    sendSideEffect(sideEffect)
                }

                is NewSuggestSideEffect.OpenRecentSearch -> {
                    outputHandler.invoke(
                        NewSuggestSolutionOutput.OpenRecentSearch(
                            sideEffect.recentSearchId,
                            sideEffect.isDepartureSuggest,
                        )
                    )
                }
            }
        }
    }

    fun checkPermission(shouldShowRationale: Boolean) {
        sendEvent(NewSuggestEvent.Ui.CheckPermissions(shouldShowRationale))
    }

    fun receiveNoLocation() {
        sendEvent(NewSuggestEvent.Ui.ReceiveNoLocation)
    }

    /**
     * Either coordinate may be null; both are forwarded unchanged, and the store handles missing
     * values.
     */
    fun receiveLocationSuccess(lat: Double?, lon: Double?) {
        sendEvent(
            NewSuggestEvent.Ui.ReceiveLocationSuccess(
                lat = lat,
                lon = lon,
            ),
        )
    }

    fun receiveLocationError() {
        sendEvent(NewSuggestEvent.Ui.ReceiveLocationError)
    }

    fun clickOpenAppSettings() {
        sendEvent(NewSuggestEvent.Ui.ClickOpenAppSettings)
    }

    fun onSelectButtonClick() {
        // Does nothing if no state has arrived yet or no route is selected.
        val routeId = currentScreenState?.selectedRouteId ?: return
        sendThrottledEvent(NewSuggestEvent.Ui.SelectRoute(routeId))
    }

    fun selectRoute(id: UUID) {
        // Throttled like onSelectButtonClick, whereas the simplified-mode selection below is sent
        // directly together with the city.
        sendThrottledEvent(NewSuggestEvent.Ui.SelectRoute(id))
    }

    fun selectRouteInSimplifiedMode(id: UUID, city: String) {
        sendEvent(NewSuggestEvent.Ui.SelectRouteInSimplifiedMode(id, city))
    }

    fun selectRecentSearch(recentSearchId: SearchId) {
        sendEvent(NewSuggestEvent.Ui.SelectRecentSearch(recentSearchId))
    }

    fun selectLocationRoute() {
        // Throttled like the other route selections.
        sendThrottledEvent(NewSuggestEvent.Ui.SelectLocationRoute)
    }

}
