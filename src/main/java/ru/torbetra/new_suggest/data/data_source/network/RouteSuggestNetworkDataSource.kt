/*
 * Declares the network source of route suggestions for a chosen product type: a text search and a
 * coordinate search, each returning a Flow of suggested route lists.
 */
package ru.torbetra.new_suggest.data.data_source.network

import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_suggest.data.model.SuggestedRouteDataModel
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType

interface RouteSuggestNetworkDataSource {

    /**
     * Origin city, prefix and words are all nullable.
     */
    fun search(
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: String?,
        prefix: String?,
        words: String?,
    ): Flow<List<SuggestedRouteDataModel>>

    fun searchByLocation(
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: String?,
        latitude: Double,
        longitude: Double,
    ): Flow<List<SuggestedRouteDataModel>>
}
