/*
 * Serializable money value with the amount kept as text, plus its currency and precision.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
data class WalletMoneyApiModel(
    val amount: String,
    val currency: String,
    val precision: Long,
)
