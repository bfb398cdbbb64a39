/*
 * Serializable response model that pairs a shortcut group id with the filter groups it contains.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@Serializable
class FilterShortcutGroupV3ApiModel(
    val id: FilterShortcutGroupIdV3ApiModel,
    val groups: List<FilterGroupV3ApiModel>
)
