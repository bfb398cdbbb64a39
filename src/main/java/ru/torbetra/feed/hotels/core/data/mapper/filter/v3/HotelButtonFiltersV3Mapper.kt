/*
 * Converts a v3 API button filter into a domain Buttons filter by mapping each API button under
 * the parent's FilterId. Buttons with an empty name are dropped, and buttons whose mapping throws
 * are logged and dropped; if no button survives, map returns null instead of an empty filter.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.ButtonFilterV3ApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterButtonId
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

@Singleton
class HotelButtonFiltersV3Mapper @Inject constructor() {

    private fun mapButton(
        parentId: FilterId,
        apiModel: ButtonFilterV3ApiModel.Button,
    ): HotelFilter.Buttons.Button? {
        val id = FilterButtonId(apiModel.id.value)
        // An empty name returns null, so mapNotNull in map drops the button without logging,
        // unlike a thrown failure.
        val name = apiModel.name.takeIf { it.isNotEmpty() } ?: return null
        val isEnabled = apiModel.isEnabled
        val isChecked = apiModel.isChecked
        return HotelFilter.Buttons.Button(
            id = id,
            parentId = parentId,
            name = name,
            isEnabled = isEnabled,
            isChecked = isChecked,
        )
    }

    fun map(apiModel: ButtonFilterV3ApiModel): HotelFilter.Buttons? {
        val id = FilterId(apiModel.id.value)
        // runCatching wraps each button separately, so one failing button is logged and skipped
        // rather than discarding the whole filter.
        val buttons = apiModel.buttons.mapNotNull { button ->
            runCatching { mapButton(id, button) }
                .onFailure { logSearchOffersError(it, "Error mapping filter button: $button") }
                .getOrNull()
        }.toNonEmptyListOrNull() ?: return null
        return HotelFilter.Buttons(
            id = id,
            buttons = buttons,
        )
    }
}
