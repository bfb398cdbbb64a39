/*
 * Wraps a string as a serializable inline value with no validation, unlike GeoPointId.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

@JvmInline
value class HotelGeoId(val value: String): Serializable
