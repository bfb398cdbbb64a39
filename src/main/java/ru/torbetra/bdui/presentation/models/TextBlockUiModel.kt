/*
 * Holds a text block for the presentation layer as an ordered list of elements, each either a
 * piece of semantic text or a cell whose labels pair a label with a value, each with its own
 * typography style. The text color and the cell's left icon reuse data-layer response types
 * directly.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.TypographyStyle

/**
 * The uuid property comes from BlockUiModel, and uuidElement is a second identifier kept alongside
 * it.
 */
data class TextBlockUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val elements: List<ElementUiModel>,
) : BlockUiModel {
    sealed interface ElementUiModel {
        data class SemanticText(
            val text: String,
            val color: TextBlockDataResponse.Element.SemanticText.Color,
            val style: SemanticTextStyle,
        ) : ElementUiModel

        data class Cell(
            val size: CellSize,
            val contrast: CellContrast,
            val addonSize: CellAddonSize,
            val leftAddon: ButtonBlockDataResponse.RichIcon?,
            val labels: List<LabelValueUiModel>,
        ) : ElementUiModel
    }

    enum class LabelType {
        PRIMARY, SECONDARY
    }

    data class LabelValueUiModel(
        val type: LabelType,
        val label: String,
        val labelStyle: TypographyStyle,
        val value: String,
        val valueStyle: TypographyStyle,
    )
}
