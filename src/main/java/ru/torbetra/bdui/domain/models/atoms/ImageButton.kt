/*
 * Pairs an image URL, kept as a plain String, with a nullable action.
 */
package ru.torbetra.bdui.domain.models.atoms

import ru.torbetra.bdui.domain.models.Action

data class ImageButton(
    val imgUrl: String,
    val action: Action?
)
