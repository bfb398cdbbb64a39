/*
 * Serializable amount of money carrying a units string, a numeric value and a currency code.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MoneyApiModel(
    val units: String,
    val value: Double,
    val currency: String
)
