/*
 * Maps an image block response into Block.Image and needs no dependencies.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import javax.inject.Inject

class ImageMapper @Inject constructor() {
    /**
     * Only the light variant's value is wrapped in ImageUrl; nothing else from image is read.
     */
    fun map(image: BlockResponse.ImageResponse): Block.Image {
        return Block.Image(
            uuid = image.uuid,
            uuidElement = image.uuidElement,
            image = ImageUrl(image.image.light.value),
        )
    }
}
