/*
 * Maps a carousel response to its domain block, converting each card through CardMapper in the
 * original order; an empty card list yields an empty carousel.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.CardMapper
import ru.torbetra.bdui.domain.models.Block

class CarouselMapper @Inject constructor(
    private val cardMapper: CardMapper,
) {
    fun map(response: BlockResponse.CarouselResponse): Block.Carousel = Block.Carousel(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        cards = response.cards.map { cardMapper.map(it) },
    )
}
