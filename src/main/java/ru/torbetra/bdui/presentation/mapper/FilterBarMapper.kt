/*
 * Turns a filter bar block into its UI model by mapping each filter item, in order, into an
 * immutable list through the private item mapper. Item text goes through ColoredTextMapper. The
 * selected flag and the action are copied, so selection state is whatever the block reports.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.FilterBarItem
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.FilterItemUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class FilterBarMapper @Inject constructor(private val coloredTextMapper: ColoredTextMapper) {

    /**
     * An empty item list yields an empty filter list, not null.
     */
    fun map(block: Block.FilterBar): FilterBarUiModel {
        return FilterBarUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            filters = block.items.mapTo(immutableListBuilder<FilterItemUiModel>(), ::mapItem).build(),
        )
    }

    /**
     * Null item text stays null, and icon and colours pass through unchanged.
     */
    private fun mapItem(item: FilterBarItem): FilterItemUiModel {
        return FilterItemUiModel(
            uuid = item.uuid,
            uuidElement = item.uuidElement,
            text = item.text?.let(coloredTextMapper::map),
            icon = item.icon,
            fillColor = item.fillColor,
            borderColor = item.borderColor,
            selected = item.selected,
            action = item.action,
        )
    }
}
