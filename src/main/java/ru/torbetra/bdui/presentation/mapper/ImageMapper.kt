/*
 * Copies an image block's ids and image into an ImageUiModel, where the image field becomes
 * imageUrl.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.ImageUiModel

class ImageMapper @Inject constructor() {
    fun map(image: Block.Image) = ImageUiModel(
        uuid = image.uuid,
        uuidElement = image.uuidElement,
        imageUrl = image.image,
    )
}
