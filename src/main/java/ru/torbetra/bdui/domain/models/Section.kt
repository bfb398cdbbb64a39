/*
 * Immutable model of one screen section: its texts, action, image buttons, standalone load URL,
 * status and child blocks, plus two optional flags.
 */
package ru.torbetra.bdui.domain.models

import java.time.LocalDateTime
import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.domain.models.atoms.ImageButton

data class Section(
    val uuid:               UUID,
    val uuidElement:        UUID,
    val analyticsName:      String,
    val coloredTitle:       ColoredText?,
    val coloredSubtitle:    ColoredText?,
    val action:             Action?,
    val titleIconUrl:       String?,
    val imgButtons:         List<ImageButton>,
    val updatedAt:          LocalDateTime,
    val standaloneLoadUrl:  String,
    val status:             Status,
    val blocks:             List<Block>,
    final val isSticky: Boolean?,
    val isUXFEnabled: Boolean?,
    ) {
    enum class Status {
        NORMAL, FAIL, STUB
    }
}
