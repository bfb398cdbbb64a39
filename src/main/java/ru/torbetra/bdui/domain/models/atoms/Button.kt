/*
 * Describes a button in which the text, action, icon and border color may each be null, while the
 * fill color is always required.
 */
package ru.torbetra.bdui.domain.models.atoms

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

data class Button(
    val uuidElement: UUID,
    val coloredText: ColoredText?,
    val action: Action?,
    val icon: ImageUrl?,
    val fillColor: HexColor,
    val borderColor: HexColor?,
)
