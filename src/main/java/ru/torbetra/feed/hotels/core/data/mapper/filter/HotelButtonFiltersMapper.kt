/*
 * Builds a domain button filter from its API model. Each button is tagged with the parent filter's
 * id. Buttons whose mapping throws are logged and dropped. Buttons with an empty name are dropped
 * silently. The whole filter becomes null when no button survives.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.ButtonFiltersApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterButtonId
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class HotelButtonFiltersMapper @Inject constructor() {

    fun map(apiModel: ButtonFiltersApiModel): HotelFilter.Buttons? {
        val buttonsFilterId = FilterId(apiModel.id)
        return apiModel.buttons
            .mapNotNull { button ->
                runCatching { mapButton(buttonsFilterId, button) }
                    .onFailure { logSearchOffersError(it, "Error mapping filter button: $button") }
                    .getOrNull()
            }
            .toNonEmptyListOrNull()
            ?.let { buttons -> HotelFilter.Buttons(id = buttonsFilterId, buttons = buttons) }
    }

    /**
     * The elvis-return on name exits before the constructor runs, so an empty name yields null for
     * this button instead of an unnamed one.
     */
    private fun mapButton(
        parentFilterId: FilterId,
        apiModel: ButtonFiltersApiModel.Button
    ): HotelFilter.Buttons.Button? {
        return HotelFilter.Buttons.Button(
            id = FilterButtonId(apiModel.id),
            parentId = parentFilterId,
            name = apiModel.name.takeUnless(String::isEmpty) ?: return null,
            isEnabled = apiModel.isEnabled,
            isChecked = apiModel.isChecked,
        )
    }
}
