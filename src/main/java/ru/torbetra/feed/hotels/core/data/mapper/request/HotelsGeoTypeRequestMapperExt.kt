package ru.torbetra.feed.hotels.core.data.mapper.request

import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.models.GeoType

/**
 * Maps the geo type through this mapper, or returns "GEO_TYPE_UNKNOWN" when the geo type is null.
 */
internal fun GeoTypeMapper.mapOrDefault(geoType: GeoType?): String {
    return geoType?.let { map(it) }
        .takeIf { it != null }
        ?: "GEO_TYPE_UNKNOWN"
}
