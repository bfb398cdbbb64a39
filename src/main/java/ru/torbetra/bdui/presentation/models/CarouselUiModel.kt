/*
 * Block model pairing a UUID with an immutable list of card models.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.bdui.presentation.models.card.CardUiModel

data class CarouselUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val cards: ImmutableList<CardUiModel>,
) : BlockUiModel
