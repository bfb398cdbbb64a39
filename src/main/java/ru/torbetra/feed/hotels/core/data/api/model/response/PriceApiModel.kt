/*
 * Deserializes a price breakdown into five MoneyApiModel parts, mapping snake_case JSON keys
 * through SerialName.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field is nullable or defaulted, so decoding throws when any of the five is missing.
 */
@Serializable
data class PriceApiModel(
    val full: MoneyApiModel,
    val base: MoneyApiModel,
    @SerialName("service_fee")
    val serviceFee: MoneyApiModel,
    @SerialName("provider_base")
    val providerBase: MoneyApiModel,
    @SerialName("agent_commission")
    val agentCommission: MoneyApiModel
)
