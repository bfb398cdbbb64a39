/*
 * Holds a cashback offer decoded from JSON: offer id, display text and money value.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, because no property has a default value.
 */
@Serializable
data class CashbackApiModel(
    @SerialName("offer_id")
    val offerId: String,

    @SerialName(value = "text")
    val text: String,

    @SerialName(value = "value")
    val cashbackValue: WalletMoneyApiModel,
)
