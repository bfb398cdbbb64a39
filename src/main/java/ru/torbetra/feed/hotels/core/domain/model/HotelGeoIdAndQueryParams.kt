/*
 * Pairs a geo id with string query parameters; the constructor is private.
 */
package ru.torbetra.feed.hotels.core.domain.model

class HotelGeoIdAndQueryParams private constructor(
    val geoId: String,
    val params: Map<String, String>,
)
