/*
 * Holds the calendar deep link payload that kotlinx.serialization decodes, mapping the JSON keys
 * fromLocation, toLocation and feedView onto renamed properties and decoding filters with a custom
 * serializer.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.links.serializers.FeedDeepLinkFiltersSerializer

/**
 * Only nextStep and to lack defaults, so decoding throws when either key is missing, while absent
 * optional keys become null.
 */
@Serializable
internal class CalendarDeepLinkData(
    val product: String? = null,
    val nextStep: String,

    @SerialName("fromLocation")
    val from: DeepLinkLocationData? = null,

    @SerialName("toLocation")
    val to: DeepLinkLocationData,

    val departureDate: DeepLinkDateTypeData? = null,
    val returnDate: DeepLinkDateTypeData? = null,

    val passengersParams: DeepLinkPassengersParamsData? = null,

    val direction: String? = null,
    val serviceClass: String? = null,

    @SerialName("feedView")
    val representation: String? = null,

    @Serializable(with = FeedDeepLinkFiltersSerializer::class)
    var filters: FeedDeeplinkFiltersData? = null
)
