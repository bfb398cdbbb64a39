/*
 * Decoded by kotlinx.serialization into a button with an id, name, items and priority, plus
 * folding settings from the JSON key folding_config; no field has a default, so a missing key
 * fails decoding.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppliedFiltersV3ButtonApiModel(
        val id: String,
        val name: String,
        val items: List<FiltersV3Item>,
        @SerialName("folding_config")
        val foldingConfig: AppliedFiltersV3FoldingConfig,
        val priority: Int,
)
