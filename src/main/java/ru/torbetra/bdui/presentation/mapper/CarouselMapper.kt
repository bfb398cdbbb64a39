/*
 * Maps a carousel block to its UI model by copying both identifiers and passing the whole card
 * list to CardMapper in one call, so card conversion is left to that mapper.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.mapper.card.CardMapper
import ru.torbetra.bdui.presentation.models.CarouselUiModel

class CarouselMapper @Inject constructor(private val cardMapper: CardMapper) {

    fun map(banner: Block.Carousel): CarouselUiModel {
        return CarouselUiModel(
            uuid = banner.uuid,
            uuidElement = banner.uuidElement,
            cards = cardMapper.map(banner.cards),
        )
    }
}
