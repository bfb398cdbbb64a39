package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.atoms.LabelValueDataResponse
import ru.torbetra.bdui.data.api.models.atoms.TextBlockDataResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.TextBlockUiModel
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.TypographyStyle

/**
 * Converts a text block into its UI model. It holds no state, so one instance can serve any number
 * of blocks.
 */
class TextBlockMapper @Inject constructor() {

    /**
     * Element order is kept one to one, so an empty element list gives a UI model with no
     * elements.
     */
    fun map(block: Block.TextBlock): TextBlockUiModel {
        return TextBlockUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            elements = block.data.elements.map { mapElement(it) },
        )
    }

    private fun mapElement(element: TextBlockDataResponse.Element): TextBlockUiModel.ElementUiModel {
        // The when covers every element type, so a new element type will not compile until it gets
        // a branch here.
        return when (element) {
            is TextBlockDataResponse.Element.SemanticText -> {
                TextBlockUiModel.ElementUiModel.SemanticText(
                    text = element.text,
                    color = element.color,
                    style = element.style.toSemanticTextStyle(),
                )
            }
            is TextBlockDataResponse.Element.Cell -> {
                TextBlockUiModel.ElementUiModel.Cell(
                    size = element.size.toCellSize(),
                    contrast = element.contrast.toCellContrast(),
                    addonSize = element.addonSize.toCellAddonSize(),
                    leftAddon = element.leftAddon,
                    labels = element.labels.map { mapLabelValue(it) },
                )
            }
        }
    }

    /**
     * The label style and the value style pass through the same typography table, so a change
     * there affects both.
     */
    private fun mapLabelValue(label: LabelValueDataResponse): TextBlockUiModel.LabelValueUiModel {
        val type = when (label.style) {
            LabelValueDataResponse.Style.PRIMARY -> TextBlockUiModel.LabelType.PRIMARY
            LabelValueDataResponse.Style.SECONDARY -> TextBlockUiModel.LabelType.SECONDARY
        }
        return TextBlockUiModel.LabelValueUiModel(
            type = type,
            label = label.label,
            labelStyle = label.labelStyle.toTypographyStyle(),
            value = label.value,
            valueStyle = label.valueStyle.toTypographyStyle(),
        )
    }

    /**
     * Each value maps to a fixed integer that is written out here, so reordering the enum entries
     * does not change what CellSize receives.
     */
    private fun TextBlockDataResponse.Element.Cell.Size.toCellSize(): ru.torbetra.kite.cell.CellSize {
        return when (this) {
            TextBlockDataResponse.Element.Cell.Size.SMALL -> CellSize(0)
            TextBlockDataResponse.Element.Cell.Size.MEDIUM -> CellSize(1)
            TextBlockDataResponse.Element.Cell.Size.LARGE -> CellSize(2)
        }
    }

    /**
     * Contrast has its own scale: here SMALL gives 1, while for cell size SMALL gives 0.
     */
    private fun TextBlockDataResponse.Element.Cell.Contrast.toCellContrast(): ru.torbetra.kite.cell.CellContrast {
        return when (this) {
            TextBlockDataResponse.Element.Cell.Contrast.PLAIN -> CellContrast(0)
            TextBlockDataResponse.Element.Cell.Contrast.SMALL -> CellContrast(1)
            TextBlockDataResponse.Element.Cell.Contrast.MEDIUM -> CellContrast(2)
            TextBlockDataResponse.Element.Cell.Contrast.LARGE -> CellContrast(3)
        }
    }

    /**
     * This scale starts at 1, not 0, so SMALL gives CellAddonSize(1) and LARGE gives
     * CellAddonSize(3).
     */
    private fun TextBlockDataResponse.Element.Cell.AddonSize.toCellAddonSize(): ru.torbetra.kite.cell.CellAddonSize {
        return when (this) {
            TextBlockDataResponse.Element.Cell.AddonSize.SMALL -> CellAddonSize(1)
            TextBlockDataResponse.Element.Cell.AddonSize.MEDIUM -> CellAddonSize(2)
            TextBlockDataResponse.Element.Cell.AddonSize.LARGE -> CellAddonSize(3)
        }
    }

    /**
     * Header styles take 0 to 5 from XL down to XXS, and paragraph styles continue with 6 to 9, so
     * both groups share one integer range.
     */
    private fun TextBlockDataResponse.Element.SemanticText.Style.toSemanticTextStyle(): ru.torbetra.kite.text.SemanticTextStyle {
        return when (this) {
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XL -> SemanticTextStyle(0)
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_L -> SemanticTextStyle(1)
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_M -> SemanticTextStyle(2)
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_S -> SemanticTextStyle(3)
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XS -> SemanticTextStyle(4)
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XXS -> SemanticTextStyle(5)
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_XL -> SemanticTextStyle(6)
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_L -> SemanticTextStyle(7)
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_M -> SemanticTextStyle(8)
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_S -> SemanticTextStyle(9)
        }
    }

    private fun LabelValueDataResponse.TypographyStyle.toTypographyStyle(): TypographyStyle {
        return when (this) {
            LabelValueDataResponse.TypographyStyle.NORMAL -> TypographyStyle(0)
            LabelValueDataResponse.TypographyStyle.ACCENT -> TypographyStyle(1)
            LabelValueDataResponse.TypographyStyle.NUMERIC -> TypographyStyle(2)
            LabelValueDataResponse.TypographyStyle.NUMERIC_ACCENT -> TypographyStyle(3)
        }
    }
}
