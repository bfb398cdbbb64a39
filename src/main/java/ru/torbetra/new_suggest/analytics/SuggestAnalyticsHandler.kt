/*
 * Turns transitions of the suggest screen's ELM store into user-way analytics events. onTransition
 * routes six kinds of NewSuggestEvent to handler methods and ignores every other event. Each
 * handler reads the screen state, works out the list size, click position, typed-symbol count and
 * hint types for one event, then passes it to sendUserWayEvent. sendUserWayEvent merges the
 * event's own params with defaults from the screen config and hands the result to Analytics. The
 * handler keeps no state of its own between transitions, so every event is computed only from the
 * transition it receives.
 */
package ru.torbetra.new_suggest.analytics

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_suggest.analytics.model.ElementState
import ru.torbetra.new_suggest.analytics.model.HintType
import ru.torbetra.new_suggest.analytics.user_way.events.SearchFormCitySuggestShownUserWayEvent
import ru.torbetra.new_suggest.analytics.user_way.events.SearchFormCleanCityFieldClickUserWayEvent
import ru.torbetra.new_suggest.analytics.user_way.events.SearchFormCloseCitySuggestClickUserWayEvent
import ru.torbetra.new_suggest.analytics.user_way.events.SearchFormSelectCityClickUserWayEvent
import ru.torbetra.new_suggest.analytics.user_way.params.ElementNameUserWay
import ru.torbetra.new_suggest.analytics.user_way.params.FromGeoIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.GeoIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.HintTypesAvailableUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.NumberOfTypedSymbolsUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.PositionClickUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.ShownElementStateWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.ToGeoIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.TotalNumberOfSuggestsUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWayElementState
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWayElementName
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWayGeoId
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWayHintType
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWayProduct
import ru.torbetra.new_suggest.analytics.user_way.params.asUserWaySearchId
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.presentation.model.reducer.NewSuggestEvent
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState
import java.util.UUID

/**
 * Listens to store transitions and sends at most one analytics event per transition through the
 * injected Analytics instance.
 */
class SuggestAnalyticsHandler @Inject constructor(private val analytics: Analytics) : TransitionListener {

    /**
     * Builds the params attached to every event: the config's own analytics params, then the
     * selected product type and the field name derived from the direction.
     */
    private fun getDefaultParams(state: NewSuggestScreenState): Map<String, AnalyticsParam> =
        buildMap {
            putAll(state.config.analyticsParams)
            put(
                state.config.selectedProductType.asUserWayProduct().paramValuePair
            )
            put(
                getElementNameByNewSuggestDirection(state.config.direction).asUserWayElementName().paramValuePair
            )
        }

    /**
     * Maps the search direction to the field being edited: From gives DEPARTURE, and any other
     * direction gives ARRIVAL.
     */
    private fun getElementNameByNewSuggestDirection(direction: NewSuggestDirection): ElementNameUserWay {
        return if (direction == NewSuggestDirection.From) {
            ElementNameUserWay.DEPARTURE
        } else {
            ElementNameUserWay.ARRIVAL
        }
    }

    /**
     * Picks the id that belongs to the route's own subtype. A null id gives null, and then no from
     * or to geo param is sent. The when has no else branch, so a new route subtype will not
     * compile until a branch is added here.
     */
    private fun getGeoIdUserWayParam(route: NewSuggestedRoute): GeoIdUserWayParam? {
        return when (route) {
            is NewSuggestedRoute.All -> {
                route.commonGeoId?.asUserWayGeoId()
            }

            is NewSuggestedRoute.Train -> {
                route.trainId?.asUserWayGeoId()
            }

            is NewSuggestedRoute.Avia -> {
                route.aviaId?.asUserWayGeoId()
            }

            is NewSuggestedRoute.Bus -> {
                route.busId?.asUserWayGeoId()
            }

            is NewSuggestedRoute.Etrain -> {
                route.etrainId?.asUserWayGeoId()
            }
        }
    }

    /**
     * Reports a tap on the check-geo item, which sits at position 0 above the suggestions. No city
     * is chosen yet, so the from and to geo params stay null.
     */
    private fun handleCheckPermissions(state: NewSuggestScreenState) {
        val suggestedResultList =
            (state.suggestedListResource as? Resource.Data<List<NewSuggestedRoute>>)?.data ?: emptyList()
        // The +1 counts the check-geo item itself. For example, 4 suggestions give a total of 5,
        // and an empty list gives 1.
        val displayedRoutesCount = suggestedResultList.size + 1
        val searchId = state.config.searchId?.asUserWaySearchId()
        sendUserWayEvent(
            SearchFormSelectCityClickUserWayEvent(
                searchIdParam = searchId,
                fromGeoIdUserWayParam = null,
                toGeoIdUserWayParam = null,
                totalNumberOfSuggestsUserWayParam = TotalNumberOfSuggestsUserWayParam(displayedRoutesCount),
                numberOfTypedSymbolsUserWayParam = NumberOfTypedSymbolsUserWayParam(state.query.length),
                positionClickUserWayParam = PositionClickUserWayParam(0),
                hintTypeClickUserWayParam = HintType.CHECK_GEO.asUserWayHintType(),
                hintTypesAvailableUserWayParam = HintTypesAvailableUserWayParam(
                    buildList {
                        // The geo slot is always listed first. HISTORY and POPULAR are added only
                        // when their lists have items.
                        add(HintType.CHECK_GEO)
                        if (state.config.searchHistoryRoutes.isNotEmpty()) add(HintType.HISTORY)
                        if (suggestedResultList.isNotEmpty()) add(HintType.POPULAR)
                    }
                ),
            ),
            state
        )
    }

    private fun handleClickBackButton(state: NewSuggestScreenState) {
        sendUserWayEvent(
            SearchFormCloseCitySuggestClickUserWayEvent(
                elementStateParam = ElementState.CROSS.asUserWayElementState(),
            ),
            state
        )
    }

    private fun handleClickInputClearText(state: NewSuggestScreenState) {
        sendUserWayEvent(SearchFormCleanCityFieldClickUserWayEvent(), state)
    }

    /**
     * Reports a tap on the current-location route, which is also at position 0. Nothing is sent
     * when location routes are not loaded or the list is empty.
     */
    private fun handleSelectLocationRoute(state: NewSuggestScreenState) {
        val locationRoute =
            (state.locationRoutesResource as? Resource.Data<List<NewSuggestedRoute>>)?.data?.firstOrNull() ?: return
        val suggestedResultList =
            (state.suggestedListResource as? Resource.Data<List<NewSuggestedRoute>>)?.data ?: emptyList()
        val displayedRoutesCount = suggestedResultList.size + 1

        val geoId: GeoIdUserWayParam? = getGeoIdUserWayParam(locationRoute)
        val searchId = state.config.searchId?.asUserWaySearchId()
        // The same geo id goes into the from param or the to param depending on direction. It is
        // never sent in both, and it is sent in neither when the route has no id.
        val fromGeoId: FromGeoIdUserWayParam? =
            if (state.config.direction == NewSuggestDirection.From && geoId != null) {
                FromGeoIdUserWayParam(geoId)
            } else {
                null
            }
        val toGeoId: ToGeoIdUserWayParam? =
            if (state.config.direction == NewSuggestDirection.To && geoId != null) {
                ToGeoIdUserWayParam(geoId)
            } else {
                null
            }

        sendUserWayEvent(
            SearchFormSelectCityClickUserWayEvent(
                searchIdParam = searchId,
                fromGeoIdUserWayParam = fromGeoId,
                toGeoIdUserWayParam = toGeoId,
                totalNumberOfSuggestsUserWayParam = TotalNumberOfSuggestsUserWayParam(displayedRoutesCount),
                numberOfTypedSymbolsUserWayParam = NumberOfTypedSymbolsUserWayParam(state.query.length),
                positionClickUserWayParam = PositionClickUserWayParam(0),
                hintTypeClickUserWayParam = HintType.GEO_POSITION.asUserWayHintType(),
                hintTypesAvailableUserWayParam = HintTypesAvailableUserWayParam(
                    buildList {
                        add(HintType.GEO_POSITION)
                        if (state.config.searchHistoryRoutes.isNotEmpty()) add(HintType.HISTORY)
                        if (suggestedResultList.isNotEmpty()) add(HintType.POPULAR)
                    }
                ),
            ),
            state
        )
    }

    /**
     * The UUID is the id of the tapped route, matched against routeId.id. The method returns
     * without sending when suggestions are not loaded or no route has that id.
     */
    private fun handleSelectRoute(state: NewSuggestScreenState, event: UUID) {
        val locationRoute =
            (state.locationRoutesResource as? Resource.Data<List<NewSuggestedRoute>>)?.data?.firstOrNull()
        val locationRouteAvailable = locationRoute != null
        val suggestedResultList =
            (state.suggestedListResource as? Resource.Data<List<NewSuggestedRoute>>)?.data ?: return
        val selectedRoute = suggestedResultList.firstOrNull { it.routeId.id == event } ?: return
        // The location route takes the top slot only when it exists. For example, 3 suggestions
        // give a total of 4 with a location route and 3 without one.
        val displayedRoutesCount = suggestedResultList.size + if (locationRouteAvailable) 1 else 0

        val geoId: GeoIdUserWayParam? = getGeoIdUserWayParam(selectedRoute)
        // The tapped route counts as a history item when a history entry of the same subtype has
        // an equal name. Etrain routes, and pairs of different subtypes, fall to else and never
        // match.
        val foundAsHistoryItem: Boolean =
            state.config.searchHistoryRoutes.firstOrNull { historyRoute ->
                when {
                    // All, Avia and Bus compare cityName, while Train compares stationName.
                    historyRoute is NewSuggestedRoute.All && selectedRoute is NewSuggestedRoute.All -> {
                        selectedRoute.cityName == historyRoute.cityName
                    }

                    historyRoute is NewSuggestedRoute.Train && selectedRoute is NewSuggestedRoute.Train -> {
                        selectedRoute.stationName == historyRoute.stationName
                    }

                    historyRoute is NewSuggestedRoute.Avia && selectedRoute is NewSuggestedRoute.Avia -> {
                        selectedRoute.cityName == historyRoute.cityName
                    }

                    historyRoute is NewSuggestedRoute.Bus && selectedRoute is NewSuggestedRoute.Bus -> {
                        selectedRoute.cityName == historyRoute.cityName
                    }

                    else -> false
                }
            } != null
        // The index is shifted by one when the location route occupies the top slot. For example,
        // the third suggestion (index 2) is reported as position 3 with a location route and as
        // position 2 without one.
        val indexOfSelectedRoute = suggestedResultList.indexOf(selectedRoute) +
                if (locationRouteAvailable) 1 else 0

        val searchId = state.config.searchId?.asUserWaySearchId()
        val fromGeoId: FromGeoIdUserWayParam? =
            if (state.config.direction == NewSuggestDirection.From && geoId != null) {
                FromGeoIdUserWayParam(geoId)
            } else {
                null
            }
        val toGeoId: ToGeoIdUserWayParam? =
            if (state.config.direction == NewSuggestDirection.To && geoId != null) {
                ToGeoIdUserWayParam(geoId)
            } else {
                null
            }

        sendUserWayEvent(
            SearchFormSelectCityClickUserWayEvent(
                searchIdParam = searchId,
                fromGeoIdUserWayParam = fromGeoId,
                toGeoIdUserWayParam = toGeoId,
                totalNumberOfSuggestsUserWayParam = TotalNumberOfSuggestsUserWayParam(displayedRoutesCount),
                numberOfTypedSymbolsUserWayParam = NumberOfTypedSymbolsUserWayParam(state.query.length),
                positionClickUserWayParam = PositionClickUserWayParam(indexOfSelectedRoute),
                hintTypeClickUserWayParam = if (foundAsHistoryItem) {
                    HintType.HISTORY.asUserWayHintType()
                } else {
                    HintType.POPULAR.asUserWayHintType()
                },
                hintTypesAvailableUserWayParam = HintTypesAvailableUserWayParam(
                    buildList {
                        // The top slot is reported as GEO_POSITION when a location route exists,
                        // and as CHECK_GEO when there is none.
                        add(if (locationRouteAvailable) HintType.GEO_POSITION else HintType.CHECK_GEO)
                        if (state.config.searchHistoryRoutes.isNotEmpty()) add(HintType.HISTORY)
                        if (suggestedResultList.isNotEmpty()) add(HintType.POPULAR)
                    }
                ),
            ),
            state
        )
    }

    /**
     * No event is sent while totalNumberOfRoutes is null.
     */
    private fun handleStartSearchResultReceived(state: NewSuggestScreenState) {
        val totalNumberOfSuggests: Int = state.totalNumberOfRoutes ?: return

        sendUserWayEvent(
            SearchFormCitySuggestShownUserWayEvent(
                countSuggestsParam = TotalNumberOfSuggestsUserWayParam(totalNumberOfSuggests),
                elementState = ShownElementStateWayParam(),
            ),
            state
        )
    }

    /**
     * Map plus lets the right-hand map win on duplicate keys, so the default params override any
     * event param with the same key.
     */
    private fun sendUserWayEvent(event: AbsUserWayEvent, state: NewSuggestScreenState) {
        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            event.paramsMap + getDefaultParams(state)
        )
    }

    override fun onTransition(transition: Transition) {
        // The cast expects every transition this listener receives to carry a NewSuggestEvent.
        // Event kinds not listed here fall to else and send nothing.
        when (val event = transition.event as NewSuggestEvent) {
            is NewSuggestEvent.Domain.StartSearchResultReceived -> {
                // This branch reads updatedState, the state after the reducer ran, while the other
                // branches read the state from before the transition.
                handleStartSearchResultReceived(transition.updatedState as NewSuggestScreenState)
            }

            is NewSuggestEvent.Ui.SelectRoute -> {
                // The route id from the UI event is passed on, and the handler looks it up among
                // the displayed suggestions.
                handleSelectRoute(
                    state = transition.state as NewSuggestScreenState,
                    event = event.id
                )
            }

            is NewSuggestEvent.Ui.CheckPermissions -> {
                handleCheckPermissions(state = transition.state as NewSuggestScreenState)
            }

            is NewSuggestEvent.Ui.SelectLocationRoute -> {
                handleSelectLocationRoute(state = transition.state as NewSuggestScreenState)
            }

            is NewSuggestEvent.Ui.ClickBackButton -> {
                // A back tap is reported as closing the suggest with the CROSS element state.
                handleClickBackButton(state = transition.state as NewSuggestScreenState)
            }

            is NewSuggestEvent.Ui.ClickInputClearText -> {
                // Clearing the input sends an event with only the default params added.
                handleClickInputClearText(state = transition.state as NewSuggestScreenState)
            }

            else -> Unit
        }
    }
}
