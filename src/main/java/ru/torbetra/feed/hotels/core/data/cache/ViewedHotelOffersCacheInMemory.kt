/*
 * A process-wide singleton keeps the set in a MutableStateFlow. getAll reads its current value,
 * and collectors of getFlow receive each new set produced by save or clear.
 */
package ru.torbetra.feed.hotels.core.data.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

internal object ViewedHotelOffersCacheInMemory : ViewedHotelOffersCache {

    private val mutableStateFlow = MutableStateFlow<Set<GeoPointId>>(hashSetOf())

    override fun getFlow(): Flow<Set<GeoPointId>> {
        return mutableStateFlow.asStateFlow()
    }

    override fun getAll(): Set<GeoPointId> {
        return mutableStateFlow.value
    }

    override fun save(geoId: GeoPointId) {
        // Builds a new set rather than mutating the old one; saving an id already present yields
        // an equal set, which StateFlow does not re-emit.
        mutableStateFlow.update { it + geoId }
    }

    override fun clear() {
        mutableStateFlow.update { hashSetOf() }
    }
}
