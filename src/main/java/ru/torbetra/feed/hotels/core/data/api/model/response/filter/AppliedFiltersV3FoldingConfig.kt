/*
 * Decoded by kotlinx.serialization into two integer settings and a text; visibleItemsNumber comes
 * from the JSON key visible_items_number.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppliedFiltersV3FoldingConfig(
        val threshold: Int,
        @SerialName("visible_items_number")
        val visibleItemsNumber: Int,
        val text: String,
)
