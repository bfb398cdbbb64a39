/*
 * Builds the navigation-bar UI model from a NavBar block by keeping its identifiers and converting
 * each item with NavBarItemMapper into an immutable list.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.NavBarItemUiModel
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class NavBarMapper @Inject constructor(
    private val itemMapper: NavBarItemMapper,
) {

    fun map(block: Block.NavBar): NavBarUiModel {
        return NavBarUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            items = immutableListBuilder<NavBarItemUiModel>().apply {
                // Items keep their source order, and a block with no items yields an empty list.
                block.items.forEach { add(itemMapper.map(it)) }
            }.build(),
        )
    }
}
