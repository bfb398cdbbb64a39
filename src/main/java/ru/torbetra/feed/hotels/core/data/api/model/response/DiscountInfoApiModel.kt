/*
 * Serializable discount details: the original price, read from the original_price key, plus an
 * info string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DiscountInfoApiModel(
    @SerialName("original_price")
    val originalPrice: MoneyApiModel,
    val info: String,
)
