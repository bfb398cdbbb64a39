/*
 * JSON model pairing a shortcut group id with its filter groups.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@Serializable
class FilterShortcutGroupApiModel (
    val id: String,
    val groups: List<FiltersGroupApiModel>
)
