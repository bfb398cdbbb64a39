/*
 * Block model for stories, holding an area name, an optional area UUID, an element UUID and a feed
 * string.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class StoriesUiModel(
    override val uuid: UUID,
    val areaName: String,
    val areaUuid: UUID?,
    val uuidElement: UUID,
    val feed: String,
) : BlockUiModel
