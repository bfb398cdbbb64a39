/*
 * Implements the domain suggest repository on top of the network data source, for both text and
 * location searches. Each list emitted by the data source's Flow is filtered by app type, then
 * each remaining entry is mapped to a domain route using the app type, direction and selected
 * product. An empty list comes out as an empty list.
 */
package ru.torbetra.new_suggest.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.core.domain.AppType
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSource
import ru.torbetra.new_suggest.data.repository.mapper.SuggestedRouteMapper
import ru.torbetra.new_suggest.domain.model.GeoId
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.domain.repository.RouteSuggestRepo

class RouteSuggestRepoImpl @Inject constructor(
    private val networkDataSource: RouteSuggestNetworkDataSource,
    private val mapper: SuggestedRouteMapper
) : RouteSuggestRepo {
    /**
     * The server never receives appType or direction; they only steer filtering and mapping. GeoId
     * is unwrapped to its id, and null stays null.
     */
    override fun search(
        appType: AppType,
        direction: NewSuggestDirection,
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: GeoId?,
        prefix: String?,
        words: String?
    ): Flow<List<NewSuggestedRoute>> =
        networkDataSource.search(
            selectedProduct = selectedProduct,
            fromCityGeoId = fromCityGeoId?.id,
            prefix = prefix,
            words = words
        ).map { routes ->
            routes.filter {
                // For MONO_AVIA, entries without an aviaId are dropped, so a place known only by
                // busId is removed; any other app type keeps every entry.
                when (appType) {
                    AppType.MONO_AVIA -> it.aviaId != null
                    else -> true
                }
            }.map { mapper.mapToSuggestedRoute(appType, it, direction, selectedProduct) }
        }

    override fun searchByLocation(
        appType: AppType,
        direction: NewSuggestDirection,
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: GeoId?,
        latitude: Double,
        longitude: Double
    ): Flow<List<NewSuggestedRoute>> =
        networkDataSource.searchByLocation(
            selectedProduct = selectedProduct,
            fromCityGeoId = fromCityGeoId?.id,
            latitude = latitude,
            longitude = longitude
        ).map { routes ->
            routes.filter {
                // Same filter as in search, so a change to one should be made to both.
                when (appType) {
                    AppType.MONO_AVIA -> it.aviaId != null
                    else -> true
                }
            }.map { mapper.mapToSuggestedRoute(appType, it, direction, selectedProduct) }
        }
}
