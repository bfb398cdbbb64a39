/*
 * Models feed items for analytics: every variant carries its position and event time, and all but
 * the hotel card identify themselves by a string id.
 */
package ru.torbetra.feed.hotels.core.domain.model.analytics

import ru.torbetra.feed.hotels.core.domain.model.HotelOffer

/**
 * Sealed, so a when over these five variants can be exhaustive without an else branch.
 */
sealed interface HotelsFeedElement {
    val position: Int
    val eventTime: Long

    data class BdUi(
        override val position: Int,
        override val eventTime: Long,
        val id: String,
    ) : HotelsFeedElement

    data class Empty(
        override val position: Int,
        override val eventTime: Long,
        val id: String,
    ) : HotelsFeedElement

    data class Hotel(
        override val position: Int,
        override val eventTime: Long,
        val offer: HotelOffer,
    ) : HotelsFeedElement

    data class HotelBanner(
        override val position: Int,
        override val eventTime: Long,
        val id: String,
    ) : HotelsFeedElement

    data class HotelHeader(
        override val position: Int,
        override val eventTime: Long,
        val id: String,
    ) : HotelsFeedElement
}
