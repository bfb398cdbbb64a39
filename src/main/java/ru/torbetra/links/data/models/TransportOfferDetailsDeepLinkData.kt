/*
 * Carries a transport offer deep link payload decoded by kotlinx.serialization.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names differ from property names, and a missing time key leaves departureTime null.
 */
@Serializable
internal class TransportOfferDetailsDeepLinkData(
    @SerialName("fromLocation") val from: DeepLinkLocationData,
    @SerialName("toLocation") val to: DeepLinkLocationData,
    @SerialName("date") val dateType: DeepLinkDateTypeData,
    @SerialName("time") val departureTime: String? = null,
)
