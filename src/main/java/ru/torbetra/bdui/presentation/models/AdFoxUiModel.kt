/*
 * Block model that carries an ad unit id and a height alongside its two UUIDs.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class AdFoxUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val adUnitId: String,
    val height: Int,
) : BlockUiModel
