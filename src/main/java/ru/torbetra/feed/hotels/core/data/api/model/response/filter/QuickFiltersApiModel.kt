/*
 * Holds one quick filter decoded from an API response by kotlinx.serialization, mapping the
 * filter_id and item_id keys onto properties; the companion defines known state strings.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class QuickFiltersApiModel(
    @SerialName("filter_id")
    override val id: String,
    @SerialName("item_id")
    val itemId: String,
    val name: String,
    val state: String,
    val icons: List<String>
) : FilterApiModel {
    /**
     * Because state is a plain String, values other than these three still decode without error.
     */
    companion object {
        const val STATE_UNAPPLIED = "RESPONSE_QUICK_FILTER_UNAPPLIED"
        const val STATE_APPLIED = "RESPONSE_QUICK_FILTER_APPLIED"
        const val STATE_UNSPECIFIED = "RESPONSE_QUICK_FILTER_UNSPECIFIED"
    }
}
