/*
 * Turns a filter bar response into Block.FilterBar, sending each filter item through mapItem in
 * response order. Text, icon and action go through the injected coloured-text, theme and action
 * mappers when present, colours are always mapped, and the selection flag is copied unchanged.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.api.models.filter.FilterResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.FilterBarItem
import ru.torbetra.foundation.models.collections.toNonEmptyList
import javax.inject.Inject

class FilterBarMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val actionMapper: ActionMapper,
    private val themeMapper: ThemeMapper
) {
    fun map(response: BlockResponse.FilterBarResponse): Block.FilterBar {
        return Block.FilterBar(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            items = response.items.map(::mapItem).toNonEmptyList(),
        )
    }

    private fun mapItem(data: FilterResponse): FilterBarItem {
        return FilterBarItem(
            uuid = data.uuid,
            uuidElement = data.uuidElement,
            text = data.text?.let(coloredTextMapper::map),
            icon = data.icon?.let(themeMapper::mapImageUrl),
            fillColor = themeMapper.mapColor(data.fillColor),
            borderColor = themeMapper.mapColor(data.borderColor),
            selected = data.selected,
            action = data.action?.let(actionMapper::map),
        )
    }
}
