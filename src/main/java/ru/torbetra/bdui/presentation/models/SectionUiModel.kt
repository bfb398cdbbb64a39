/*
 * Immutable display state for one section: its own uuid plus uuidElement, optional colored texts,
 * immutable lists of image buttons and blocks, a status, and nullable flags.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.Action

/**
 * Only isInfoserviceLoaded has a default (false), so every other field must be passed when an
 * instance is built.
 */
data class SectionUiModel(
    val uuid: UUID,
    val uuidElement: UUID,
    val analyticsName: String,
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val imgButtons: ImmutableList<ImageButtonUiModel>,
    val status: Status,
    val blocks: ImmutableList<BlockUiModel>,
    val action: Action?,
    val isSticky: Boolean?,
    val isUXFEnabled: Boolean?,
    @Deprecated("""Используем аналогичный флаг на уровне блока""")
    val isInfoserviceLoaded: Boolean = false
) {
    enum class Status {
        NORMAL, FAIL, STUB
    }
}
