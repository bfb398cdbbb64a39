/*
 * Turns domain events of the suggestion screen into new screen state and follow-up commands.
 * reduce sends each event to one handler. The two list handlers merge received routes with the
 * user's search history and drop any route that matches the current location route. The location
 * handler stores its result and then reissues a search, so the list is rebuilt against the new
 * location. Loading results never replace the shown list. Any result that is not Loading or Data
 * passes through unchanged.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import javax.inject.Inject
import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState

/**
 * Handles only the Domain subset of events. Screen changes go through the state block and further
 * work through command, so a handler can update state and ask for a new search in one call.
 */
class NewSuggestDomainReducer @Inject constructor() :
    ReducerDsl<NewSuggestEvent.Domain, NewSuggestScreenState, NewSuggestSideEffect, NewSuggestCommand>() {

    override fun reduce(state: NewSuggestScreenState, event: NewSuggestEvent.Domain) {
        when (event) {
            is NewSuggestEvent.Domain.StartSearchResultReceived -> reduceStartSearchResultReceived(state, event.suggestedListResource)
            is NewSuggestEvent.Domain.SearchResultReceived -> reduceSearchResultReceived(state, event)
            is NewSuggestEvent.Domain.SearchByLocationReceived -> reduceSearchByLocationReceived(state, event.locationRoutesResource)
        }
    }

    private fun reduceStartSearchResultReceived(
        state: NewSuggestScreenState,
        event: Resource<List<NewSuggestedRoute>>
    ) {
        // A Loading result returns before any state change, so the list already on screen stays
        // visible until real data or another non-loading result arrives.
        if (event is Resource.Loading) return

        // Only the first route of a loaded location result counts. If location is still loading,
        // not loaded, or empty, this is null and no route is filtered out by location.
        val locationRoute = (state.locationRoutesResource as? Resource.Data)?.data?.firstOrNull()

        val newSuggestedListResource: Resource<List<NewSuggestedRoute>> = event.let { result ->
            when (result) {
                is Resource.Data -> {
                    val searchHistoryRoutesWithoutLocationRoute = getRoutesWithoutLocationRoute(state.config.searchHistoryRoutes, locationRoute)
                    // Popular routes are checked against history plus the location route, so
                    // nothing already in the history part or matching the location is shown twice.
                    // Example: history [All Moscow, All Kazan], location All Moscow, popular [All
                    // Moscow, All Sochi] gives [All Kazan] + [All Sochi].
                    val popularRoutesWithoutHistory = getPopularNotCached(
                        result.data,
                        buildList {
                            addAll(state.config.searchHistoryRoutes)
                            if (locationRoute != null) add(locationRoute)
                        }
                    )
                    // MONO_AVIA ignores history and shows only the received routes minus the
                    // location match. Every other app type puts history first, then the popular
                    // routes that remain.
                    when (state.config.appType) {
                        AppType.MONO_AVIA -> Resource.Data(getRoutesWithoutLocationRoute(result.data, locationRoute))
                        else -> Resource.Data(searchHistoryRoutesWithoutLocationRoute + popularRoutesWithoutHistory)
                    }
                }
                else -> result
            }
        }

        state {
            copy(suggestedListResource = newSuggestedListResource)
        }
    }

    private fun reduceSearchResultReceived(
        state: NewSuggestScreenState,
        event: NewSuggestEvent.Domain.SearchResultReceived
    ) {
        // Loading is ignored here as well, and the query in state is not updated either.
        // State.query therefore always belongs to a result that actually arrived.
        if (event.suggestedListResource is Resource.Loading) return

        val locationRoute = (state.locationRoutesResource as? Resource.Data)?.data?.firstOrNull()
        val newSuggestedListResource: Resource<List<NewSuggestedRoute>> = event.suggestedListResource.let { result ->
            when (result) {
                is Resource.Data<List<NewSuggestedRoute>> -> {
                    // With a non-empty query the routes are direct search matches and are only
                    // filtered for hotels. With an empty query they are handled like the start
                    // list, merged with history and stripped of the location route.
                    val dataExceptHotels = when {
                        event.query.isNotEmpty() -> when (state.config.selectedProductType != NewSuggestProductType.HOTELS) {
                            // Hotels are removed unless the hotels product is selected. Example:
                            // product avia, query "ka", results [city, hotel] leaves only the
                            // city.
                            true -> result.data.filter { it.geoType != GeoType.HOTEL }
                                .let { Resource.Data(it) }
                            else -> result
                        }
                        else -> {
                            val searchHistoryRoutesWithoutLocationRoute = getRoutesWithoutLocationRoute(state.config.searchHistoryRoutes, locationRoute)
                            val popularRoutesWithoutHistory = getPopularNotCached(
                                result.data,
                                buildList {
                                    addAll(state.config.searchHistoryRoutes)
                                    if (locationRoute != null) add(locationRoute)
                                }
                            )
                            when (state.config.appType) {
                                AppType.MONO_AVIA -> Resource.Data(getRoutesWithoutLocationRoute(result.data, locationRoute))
                                else -> Resource.Data(searchHistoryRoutesWithoutLocationRoute + popularRoutesWithoutHistory)
                            }
                        }
                    }
                    dataExceptHotels
                }
                else -> result
            }
        }

        // The query is saved together with its list. The location handler reuses this query when
        // it reruns Search.
        state {
            copy(
                suggestedListResource = newSuggestedListResource,
                query = event.query
            )
        }
    }

    private fun reduceSearchByLocationReceived(
        state: NewSuggestScreenState,
        event: Resource<List<NewSuggestedRoute>>
    ) {
        // The location result is stored before branching, even when it is Loading. While it loads,
        // the list handlers read the location route as null.
        state {
            copy(locationRoutesResource = event)
        }

        when (event) {
            is Resource.Loading -> {
                return
            }
            else -> {
                // If the list has never loaded, StartSearch is repeated. Otherwise Search is rerun
                // with the stored query as prefix. Either way the list is rebuilt with the new
                // location route filtered out.
                when (state.suggestedListResource) {
                    is Resource.Loading -> {
                        command {
                            NewSuggestCommand.StartSearch(
                                appType = state.config.appType,
                                selectedProduct = state.config.selectedProductType,
                                fromCityGeoId = state.config.fromGeoId,
                                direction = state.config.direction
                            )
                        }
                    }
                    else -> command {
                        NewSuggestCommand.Search(
                            appType = state.config.appType,
                            selectedProduct = state.config.selectedProductType,
                            fromCityGeoId = state.config.fromGeoId,
                            prefix = state.query,
                            direction = state.config.direction
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps, in their original order, the popular routes with no match in the given list. A match
     * needs the same subtype, so an Avia route never matches a Train or All route. Duplicates
     * inside popularRoutes are not removed.
     */
    private fun getPopularNotCached(
        popularRoutes: List<NewSuggestedRoute>,
        searchHistoryRoutes: List<NewSuggestedRoute>
    ) = buildList {
        popularRoutes.forEach { popularRoute ->
            var isPopularCache = false
            searchHistoryRoutes.forEach { searchHistoryRoute ->
                when {
                    // After a match the remaining comparisons are skipped. return@forEach only
                    // leaves the current lambda call, so the loop still walks the rest of the list
                    // and does nothing.
                    isPopularCache -> return@forEach
                    popularRoute is NewSuggestedRoute.All
                            && searchHistoryRoute is NewSuggestedRoute.All -> {
                        // All routes match only if all three ids plus city and country are equal.
                        // Example: same aviaId and city but a different busId means the route is
                        // kept.
                        if (popularRoute.aviaId == searchHistoryRoute.aviaId
                            && popularRoute.trainId == searchHistoryRoute.trainId
                            && popularRoute.busId == searchHistoryRoute.busId
                            && popularRoute.cityName == searchHistoryRoute.cityName
                            && popularRoute.countryName == searchHistoryRoute.countryName
                        ) {
                            isPopularCache = true
                        }
                    }
                    popularRoute is NewSuggestedRoute.Train
                            && searchHistoryRoute is NewSuggestedRoute.Train -> {
                        // Train routes compare station name, not city name, along with trainId and
                        // country.
                        if (popularRoute.trainId == searchHistoryRoute.trainId
                            && popularRoute.stationName == searchHistoryRoute.stationName
                            && popularRoute.countryName == searchHistoryRoute.countryName
                        ) {
                            isPopularCache = true
                        }
                    }
                    popularRoute is NewSuggestedRoute.Avia
                            && searchHistoryRoute is NewSuggestedRoute.Avia -> {
                        if (popularRoute.aviaId == searchHistoryRoute.aviaId
                            && popularRoute.cityName == searchHistoryRoute.cityName
                            && popularRoute.countryName == searchHistoryRoute.countryName
                        ) {
                            isPopularCache = true
                        }
                    }
                    popularRoute is NewSuggestedRoute.Bus
                            && searchHistoryRoute is NewSuggestedRoute.Bus -> {
                        if (popularRoute.busId == searchHistoryRoute.busId
                            && popularRoute.cityName == searchHistoryRoute.cityName
                            && popularRoute.countryName == searchHistoryRoute.countryName
                        ) {
                            isPopularCache = true
                        }
                    }
                }
            }
            if (!isPopularCache) add(popularRoute)
        }
    }

    /**
     * Removes routes of the same subtype as the location route that share its name. Ids and
     * country are not compared. Example: location Avia Kazan drops Avia Kazan but keeps All Kazan
     * and Train Kazan.
     */
    private fun getRoutesWithoutLocationRoute(
        routes: List<NewSuggestedRoute>,
        locationRoute: NewSuggestedRoute?
    ) = when (locationRoute) {
        // With no location route the input list itself is returned, not a copy.
        null -> routes
        else -> buildList {
            routes.forEach { route ->
                when {
                    locationRoute is NewSuggestedRoute.All
                            && route is NewSuggestedRoute.All -> {
                        when (route.cityName != locationRoute.cityName) {
                            true -> add(route)
                            else -> Unit
                        }
                    }
                    locationRoute is NewSuggestedRoute.Train
                            && route is NewSuggestedRoute.Train -> {
                        // Train routes are matched by station name, since that is the field
                        // compared for this subtype.
                        when (route.stationName != locationRoute.stationName) {
                            true -> add(route)
                            else -> Unit
                        }
                    }
                    locationRoute is NewSuggestedRoute.Avia
                            && route is NewSuggestedRoute.Avia -> {
                        when (route.cityName != locationRoute.cityName) {
                            true -> add(route)
                            else -> Unit
                        }
                    }
                    locationRoute is NewSuggestedRoute.Bus
                            && route is NewSuggestedRoute.Bus -> {
                        when (route.cityName != locationRoute.cityName) {
                            true -> add(route)
                            else -> Unit
                        }
                    }
                    else -> add(route)
                }
            }
        }
    }

}
