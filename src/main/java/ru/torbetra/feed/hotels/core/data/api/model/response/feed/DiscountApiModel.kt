/*
 * Serializable response model giving a discount the price it carries.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel

@Serializable
data class DiscountApiModel(
    val price: PriceApiModel,
)
