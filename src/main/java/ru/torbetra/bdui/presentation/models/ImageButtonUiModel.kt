/*
 * Pairs an image URL with an optional action, null by default.
 */
package ru.torbetra.bdui.presentation.models

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class ImageButtonUiModel(
    val imgUrl: ImageUrl,
    val action: Action? = null,
)
