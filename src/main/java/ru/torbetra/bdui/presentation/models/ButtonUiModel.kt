/*
 * Describes a button by optional colored text, action, fill color, icon and border color.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class ButtonUiModel(
    val uuidElement: UUID = UUID.randomUUID(),
    val text: ColoredTextUiModel?,
    val action: Action? = null,
    val fillColor: HexColor? = null,
    val icon: ImageUrl? = null,
    val borderColor: HexColor? = null,
)
