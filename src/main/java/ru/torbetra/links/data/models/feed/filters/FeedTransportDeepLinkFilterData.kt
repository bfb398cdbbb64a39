/*
 * Describes the transport filters a feed deep link can carry, as a sealed hierarchy decoded with
 * kotlinx.serialization. Each subtype's SerialName is the discriminator value that selects it.
 * Object variants are pure flags with no payload, while Carrier, PriceRange and Rating hold the
 * values they filter by.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the set of variants is fixed, so decoding picks the subtype by matching the
 * discriminator to a SerialName; a name not listed here fails decoding.
 */
@Serializable
sealed class FeedTransportDeepLinkFilterData {

    @Serializable
    @SerialName("plazkart")
    object Plazkart: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("coupe")
    object Coupe: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("lowSeat")
    object LowSeat: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("sapsan")
    object Sapsan: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("lastochka")
    object Lastochka: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("carrier")
    class Carrier(
        val carrier: String
    ): FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("oneTransfer")
    object OneTransfer: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("refundable")
    object Refundable: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("priceRange")
    class PriceRange(
        val price: Price
    ): FeedTransportDeepLinkFilterData() {

        /**
         * Both bounds lack defaults, so a price object missing min_value or max_value fails to
         * decode.
         */
        @Serializable
        class Price(
            @SerialName("min_value")
            val minValue: Int,
            @SerialName("max_value")
            val maxValue: Int,
        )
    }

    @Serializable
    @SerialName("rating")
    class Rating(
        val rating: String
    ): FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("withBaggage")
    object WithBaggage: FeedTransportDeepLinkFilterData()

    @Serializable
    @SerialName("direct")
    object Direct: FeedTransportDeepLinkFilterData()

}
