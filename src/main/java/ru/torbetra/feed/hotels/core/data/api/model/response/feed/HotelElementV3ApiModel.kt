/*
 * Serializable feed element holding only a nullable HotelOfferV3ApiModel offer.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
data class HotelElementV3ApiModel(
    val offer: HotelOfferV3ApiModel?,
)
