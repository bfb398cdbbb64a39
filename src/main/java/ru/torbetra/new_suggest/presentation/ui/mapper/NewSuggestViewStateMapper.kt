/*
 * Turns NewSuggestScreenState into NewSuggestViewState for the suggest screen. map first derives
 * the title and the input label and placeholder from the select-button mode, the product type and
 * the direction. It then turns the suggested-routes resource into a loading, error, empty or
 * success result. A success result starts with a current-location row and the recent searches from
 * SuggestAviaRecentSearchMapper when the query is empty, followed by the suggested routes. Each
 * route subtype is mapped separately, and getRegion builds the region line. The select button
 * exists only in select-button mode.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.new_suggest.R
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestScreenState
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState

@ScreenScope
class NewSuggestViewStateMapper @Inject constructor(
    private val recentSearchMapper: SuggestAviaRecentSearchMapper,
) {

    /**
     * Maps a route into the current-location row with the geo icon. Train and Etrain show the
     * station name as the city. Avia shows only the country as the region, while the other
     * subtypes combine region and country.
     */
    private fun getLocationRoute(route: NewSuggestedRoute) = when (route) {
        is NewSuggestedRoute.All -> NewSuggestViewState.Route.Location.Route(
            id = route.routeId.id,
            city = PlainText(route.cityName),
            icon = R.drawable.ic_suggest_geo,
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )

        is NewSuggestedRoute.Train -> NewSuggestViewState.Route.Location.Route(
            id = route.routeId.id,
            city = PlainText(route.stationName),
            icon = R.drawable.ic_suggest_geo,
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )

        is NewSuggestedRoute.Avia -> NewSuggestViewState.Route.Location.Route(
            id = route.routeId.id,
            city = PlainText(route.cityName),
            icon = R.drawable.ic_suggest_geo,
            region = PlainText(
                value = route.countryName,
            ),
        )

        is NewSuggestedRoute.Bus -> NewSuggestViewState.Route.Location.Route(
            id = route.routeId.id,
            city = PlainText(route.cityName),
            icon = R.drawable.ic_suggest_geo,
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )

        is NewSuggestedRoute.Etrain -> NewSuggestViewState.Route.Location.Route(
            id = route.routeId.id,
            city = PlainText(route.stationName),
            icon = R.drawable.ic_suggest_geo,
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )
    }

    /**
     * Blank parts are dropped before joining. For example, ("A", "B") gives "A, B", ("", "B")
     * gives "B", and two blank values give an empty string.
     */
    private fun getRegion(regionName: String, countryName: String) =
        listOfNotNull(
            regionName.ifBlank { null },
            countryName.ifBlank { null },
        ).joinToString(separator = ", ")

    /**
     * Maps a suggested route into a list row. Only the All subtype can get an airport prefix and
     * product icons, and only Avia can get a city code.
     */
    private fun getRoute(
        route: NewSuggestedRoute,
        config: NewSuggestConfig,
    ) = when (route) {
        is NewSuggestedRoute.All -> NewSuggestViewState.Route.SuggestedRoute(
            id = route.routeId.id,
            city = when (config.selectedProductType == NewSuggestProductType.CAR &&
                route.geoType == GeoType.AIRPORT
            ) {
                // In the car product, an airport result wraps the city name in the airport prefix
                // string resource.
                true -> TextResource(
                    R.string.new_suggest_airport_geo_prefix,
                    route.cityName,
                )

                false -> PlainText(route.cityName)
            },
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
            productIcons = when (config.showProductIcons) {
                // Icons are added in a fixed order: hotels, plane, train, bus, etrain, each only
                // when the route carries that product. Etrain also needs isEtrainEnabled. A route
                // with only aviaId and busId gives [plane, bus].
                true -> buildList {
                    if (route.hasHotels) add(Icon(R.drawable.ic_suggest_hotels))
                    if (route.aviaId != null) add(Icons.plane)
                    if (route.trainId != null) add(Icons.train)
                    if (route.busId != null) add(Icons.bus)
                    if (route.etrainId != null && config.isEtrainEnabled) add(Icons.etrain)
                }

                // When icons are switched off, the row gets no icons, whatever the route carries.
                false -> emptyList()
            },
        )

        is NewSuggestedRoute.Train -> NewSuggestViewState.Route.SuggestedRoute(
            id = route.routeId.id,
            city = PlainText(route.stationName),
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )

        is NewSuggestedRoute.Avia -> {
            // The city code is shown only in the MONO_AVIA app type and is null otherwise.
            val isMonoAvia = config.appType == AppType.MONO_AVIA
            NewSuggestViewState.Route.SuggestedRoute(
                id = route.routeId.id,
                city = PlainText(route.cityName),
                region = PlainText(
                    value = route.countryName,
                ),
                cityCode = if (isMonoAvia) PlainText(route.cityCode) else null,
            )
        }

        is NewSuggestedRoute.Bus -> NewSuggestViewState.Route.SuggestedRoute(
            id = route.routeId.id,
            city = PlainText(route.cityName),
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )

        is NewSuggestedRoute.Etrain -> NewSuggestViewState.Route.SuggestedRoute(
            id = route.routeId.id,
            city = PlainText(route.stationName),
            region = PlainText(
                value = getRegion(
                    regionName = route.regionName,
                    countryName = route.countryName,
                ),
            ),
        )
    }

    /**
     * NoInternetException gets the network message and the wifi-slash icon. Any other error gets
     * the common message and no icon argument.
     */
    private fun getRoutesErrorResult(error: Throwable) = when (error) {
        is NoInternetException -> NewSuggestViewState.RoutesResult.Error(
            text = TextResource(R.string.new_suggest_error_network),
            icon = Icons.wifi_slash,
        )

        else -> NewSuggestViewState.RoutesResult.Error(
            text = TextResource(R.string.new_suggest_error_common),
        )
    }

    private fun getRoutesSuccessOrEmptyResult(
        query: String,
        routes: List<NewSuggestedRoute>,
        locationRoutesResource: Resource<List<NewSuggestedRoute>>?,
        config: NewSuggestConfig,
    ): NewSuggestViewState.RoutesResult = when (routes.isEmpty()) {
        // An empty route list yields only the no-results state, so no location row or recent
        // searches appear, even for an empty query.
        true -> NewSuggestViewState.RoutesResult.Empty(
            TextResource(R.string.new_suggest_no_results),
        )

        false -> NewSuggestViewState.RoutesResult.Success(
            routes = buildList {
                // A non-null location resource shows its loading state or found location. A null
                // one can instead show the prompt to turn location on.
                when (locationRoutesResource != null) {
                    // The location row and the recent searches are added only for an empty query.
                    // Once text is typed, only suggested routes remain.
                    true -> if (query.isEmpty()) {
                        // Loading adds a placeholder row with a new random id. Data adds only the
                        // first route, or nothing if the list is empty. Any other resource state
                        // adds no location row.
                        when (locationRoutesResource) {
                            is Resource.Loading -> add(
                                NewSuggestViewState.Route.Location.LoadingRoute(
                                    id = UUID.randomUUID(),
                                    title = TextResource(R.string.new_suggest_geo_loading),
                                ),
                            )

                            is Resource.Data -> locationRoutesResource.data
                                .firstOrNull()
                                ?.let(::getLocationRoute)
                                ?.also { locationRoute -> add(locationRoute) }

                            else -> Unit
                        }

                        // Recent searches follow the location row and come before the suggested
                        // routes.
                        addAll(recentSearchMapper.map(config.recentSearchList))
                    }

                    false -> if (query.isEmpty()) {
                        // The prompt row appears only when the config allows it, and its id is a
                        // new random UUID on each call.
                        if (config.showCurrentLocationItem) {
                            add(
                                NewSuggestViewState.Route.Location.NoLocation(
                                    id = UUID.randomUUID(),
                                    title = TextResource(R.string.new_suggest_geo_current),
                                    subtitle = TextResource(R.string.new_suggest_geo_turn_on),
                                ),
                            )
                        }
                        addAll(recentSearchMapper.map(config.recentSearchList))
                    }
                }

                // Suggested routes always come last in the list.
                addAll(routes.map { route -> getRoute(route, config) })
            },
        )
    }

    fun map(state: NewSuggestScreenState): NewSuggestViewState {
        val featureState = state.config
        val selectButtonMode = featureState.selectButtonMode

        // Select-button mode takes priority for the title. Otherwise hotels get the direction
        // title, and other products get the from or to title based on the direction.
        val title = when {
            selectButtonMode -> TextResource(R.string.new_suggest_city_select)
            else -> when (featureState.selectedProductType) {
                NewSuggestProductType.HOTELS ->
                    TextResource(R.string.new_suggest_direction)

                else ->
                    when (featureState.direction) {
                        is NewSuggestDirection.From ->
                            TextResource(R.string.new_suggest_from)

                        is NewSuggestDirection.To ->
                            TextResource(R.string.new_suggest_to)
                    }
            }
        }

        val input = NewSuggestViewState.Input(
            text = state.query,
            label = when {
                // The label depends only on select-button mode. Outside it, the label reuses the
                // city-select string that select mode uses for the title.
                state.config.selectButtonMode ->
                    TextResource(R.string.new_suggest_hint_settlement)

                else ->
                    TextResource(R.string.new_suggest_city_select)
            },
            placeholder = when {
                // A non-blank last query takes priority as the placeholder. Select-button mode and
                // hotels then give an empty placeholder, and other products get the start or end
                // hint based on the direction.
                featureState.lastQuery.isNotBlank() -> PlainText(featureState.lastQuery)
                state.config.selectButtonMode -> PlainText("")
                else -> when (featureState.selectedProductType) {
                    NewSuggestProductType.HOTELS -> PlainText("")
                    else -> when (featureState.direction) {
                        is NewSuggestDirection.From ->
                            TextResource(R.string.new_suggest_hint_start)

                        is NewSuggestDirection.To ->
                            TextResource(R.string.new_suggest_hint_end)
                    }
                }
            },
        )

        // Only the Data state reaches the success or empty mapping, which also needs the query,
        // the location resource and the config from the state.
        val suggestedRoutes = when (val routesResource = state.suggestedListResource) {
            is Resource.Loading -> {
                NewSuggestViewState.RoutesResult.Loading
            }

            is Resource.Error -> getRoutesErrorResult(routesResource.error)

            is Resource.Data -> getRoutesSuccessOrEmptyResult(
                query = state.query,
                routes = routesResource.data,
                locationRoutesResource = state.locationRoutesResource,
                config = state.config,
            )
        }

        // The button is enabled only once a route has been selected.
        val selectButtonValue = NewSuggestViewState.SelectButton(
            isEnabled = state.selectedRouteId != null,
        )

        // The select button is null outside select-button mode.
        return NewSuggestViewState(
            title = title,
            input = input,
            routesResult = suggestedRoutes,
            selectButton = selectButtonValue.takeIf { selectButtonMode },
        )
    }
}
