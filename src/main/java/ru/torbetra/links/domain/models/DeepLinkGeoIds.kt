/*
 * Geo identifiers for one location; only the hotel id is optional, defaulting to null.
 */
package ru.torbetra.links.domain.models

data class DeepLinkGeoIds(
    val avia: String,
    val bus: String,
    val train: String,
    val hotel: String? = null,
)
