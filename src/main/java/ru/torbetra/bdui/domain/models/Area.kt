/*
 * Holds one screen area's identifiers, name, sections, position and background color; empty
 * sections make AreaResult.nonErrorResult return Empty instead of Data.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.HexColor

data class Area(
    val uuid: UUID,
    val uuidElement: UUID,
    val name: AreaName,
    val sections: List<SectionResult.Data>,
    val position: AreaPosition,
    val backgroundColor: HexColor,
    val modalHeightPolicy: ModalHeightPolicy? = null,
)
