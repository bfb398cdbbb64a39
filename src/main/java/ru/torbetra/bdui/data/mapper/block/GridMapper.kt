/*
 * Maps a grid response into Block.Grid, turning each inner list of cards into one container.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.CardMapper
import ru.torbetra.bdui.domain.models.Block
import javax.inject.Inject

class GridMapper @Inject constructor(
    private val cardMapper: CardMapper
) {
    fun map(response: BlockResponse.GridResponse): Block.Grid {
        return Block.Grid(
            uuid = response.uuid,
            containers = response.cards.map { cardsInContainer ->
                Block.Grid.Container(
                    cards = cardsInContainer.map(cardMapper::map)
                )
            }
        )
    }
}
