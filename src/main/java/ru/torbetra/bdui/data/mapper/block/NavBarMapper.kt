/*
 * Maps a navigation bar block response to Block.NavBar by converting each item with mapNavBarItem,
 * keeping the order the response gives. Item titles, icons and actions are optional and go through
 * the text, theme and action mappers only when present.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.api.models.navbar.ItemNavBarResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.NavBarItem

class NavBarMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val themeMapper: ThemeMapper,
) {

    private fun mapNavBarItem(item: ItemNavBarResponse): NavBarItem =
        NavBarItem(
            uuid = item.uuid,
            uuidElement = item.uuidElement,
            coloredTitle = item.coloredTitle?.let { coloredTextMapper.map(it) },
            icon = item.icon?.let { themeMapper.mapImageUrl(it) },
            action = item.action?.let { actionMapper.map(it) },
            isNew = item.isNew,
            isEnabled = item.action != null,
        )

    fun map(response: BlockResponse.NavBarResponse): Block.NavBar =
        Block.NavBar(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            items = response.items.map(::mapNavBarItem),
        )
}
