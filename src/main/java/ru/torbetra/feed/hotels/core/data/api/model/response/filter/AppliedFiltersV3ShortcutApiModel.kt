package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

/**
 * An applied shortcut of the v3 search response: HotelShortcutFilterApplier selects the static
 * shortcut with this id.
 */
@Serializable
class AppliedFiltersV3ShortcutApiModel(
    val id: String,
)
