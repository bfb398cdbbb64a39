/*
 * Wraps a single image URL as a block, with uuids for both the block and its element.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class ImageUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val imageUrl: ImageUrl,
) : BlockUiModel
