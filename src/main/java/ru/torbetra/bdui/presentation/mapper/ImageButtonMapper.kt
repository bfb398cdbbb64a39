/*
 * Builds an image button's UI model by wrapping the raw image URL in ImageUrl and passing the
 * action through unchanged.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.atoms.ImageButton
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel

class ImageButtonMapper @Inject constructor() {
    fun map(imageButton: ImageButton): ImageButtonUiModel {
        return ImageButtonUiModel(
            imgUrl = ImageUrl(imageButton.imgUrl),
            action = imageButton.action,
        )
    }
}
