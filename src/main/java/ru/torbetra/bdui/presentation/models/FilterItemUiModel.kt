/*
 * Describes one filter item: optional colored text, icon and action, required fill and border
 * colors, and selection state.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class FilterItemUiModel(

    val uuid: UUID,

    val uuidElement: UUID = UUID.randomUUID(),

    val text: ColoredTextUiModel? = null,

    val icon: ImageUrl? = null,

    val fillColor: HexColor,

    val borderColor: HexColor,

    val selected: Boolean = false,

    val action: Action? = null
)
