/*
 * Contract for a set of GeoPointId values that can be added to, cleared, and read as a snapshot or
 * a flow.
 */
package ru.torbetra.feed.hotels.core.data.cache

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

interface ViewedHotelOffersCache {
    fun getFlow(): Flow<Set<GeoPointId>>
    fun getAll(): Set<GeoPointId>

    fun save(geoId: GeoPointId)

    fun clear()
}
