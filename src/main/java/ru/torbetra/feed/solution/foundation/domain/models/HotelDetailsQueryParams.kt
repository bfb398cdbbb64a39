package ru.torbetra.feed.solution.foundation.domain.models

/**
 * partner is null when "a" is missing or not a valid Int.
 */
@JvmInline
value class HotelDetailsQueryParams(val value: Map<String, String>) {
    // Partner id is passed under the "a" query key
    val partner: Int? get() = value["a"]?.toIntOrNull()
}
