/*
 * List item data for a section cell: optional colored title and subtitle, image buttons, an action
 * and the section status.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.bdui.domain.models.Action

data class SectionCellUiModel(
    override val uuid: UUID,
    val coloredSubtitle: ColoredTextUiModel?,
    val coloredTitle: ColoredTextUiModel?,
    val uuidElement: UUID,
    val imgButtons: ImmutableList<ImageButtonUiModel>,
    val action: Action?,
    val status: SectionUiModel.Status,
) : ItemUiModel {
    /**
     * Ignores action and status, so a cell holding only an action still reports empty.
     */
    fun isEmpty(): Boolean = coloredSubtitle == null &&
            coloredTitle == null &&
            imgButtons.isEmpty()
}
