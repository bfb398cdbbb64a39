/*
 * Holds small, medium and large URLs for one hotel image, serializable.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable

data class HotelImage(
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
) : Serializable
