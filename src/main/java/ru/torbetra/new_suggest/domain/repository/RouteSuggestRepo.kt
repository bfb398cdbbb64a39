/*
 * Declares the route-suggestion lookup used by the new suggest feature, where routes are found
 * either from typed text or from a coordinate pair. Both lookups return a Flow of route lists.
 */
package ru.torbetra.new_suggest.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.core.domain.AppType
import ru.torbetra.new_suggest.domain.model.GeoId
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

interface RouteSuggestRepo {

    /**
     * The optional departure city, prefix and words default to null, so callers pass only what
     * they have.
     */
    fun search(
        appType: AppType,
        direction: NewSuggestDirection,
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: GeoId? = null,
        prefix: String? = null,
        words: String? = null,
    ): Flow<List<NewSuggestedRoute>>

    /**
     * Unlike search, latitude and longitude are required here.
     */
    fun searchByLocation(
        appType: AppType,
        direction: NewSuggestDirection,
        selectedProduct: NewSuggestProductType,
        fromCityGeoId: GeoId? = null,
        latitude: Double,
        longitude: Double,
    ): Flow<List<NewSuggestedRoute>>
}
