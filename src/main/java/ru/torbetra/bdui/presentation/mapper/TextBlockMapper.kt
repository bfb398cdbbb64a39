/*
 * Converts a domain text block into its UI model, turning every element into either a
 * semantic-text or a cell UI element and translating each response enum into the matching kite
 * design-system type. map is the public entry point: it hands each element to mapElement, and for
 * cells mapElement sends every label through mapLabelValue. The private extension functions do the
 * enum translation with when expressions that have no else branch, so a new entry on the response
 * side will not compile until it gets a branch here. The mapper holds no state.
 */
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
 * Has no constructor dependencies, so the injector can build it without supplying anything.
 */
class TextBlockMapper @Inject constructor() {

    /**
     * Copies the block's uuid and uuidElement unchanged and maps the elements in their original
     * order. An empty element list gives a UI model with no elements.
     */
    fun map(block: Block.TextBlock): TextBlockUiModel {
        return TextBlockUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            elements = block.data.elements.map { mapElement(it) },
        )
    }

    /**
     * Chooses the UI variant from the element's runtime subtype. For semantic text, the text and
     * color are passed through as they are and only the style enum is converted.
     */
    private fun mapElement(element: TextBlockDataResponse.Element): TextBlockUiModel.ElementUiModel {
        return when (element) {
            is TextBlockDataResponse.Element.SemanticText -> {
                TextBlockUiModel.ElementUiModel.SemanticText(
                    text = element.text,
                    color = element.color,
                    style = element.style.toSemanticTextStyle(),
                )
            }
            is TextBlockDataResponse.Element.Cell -> {
                // leftAddon is copied unchanged. Size, contrast and addon size each go through
                // their own converter, and the labels keep their order.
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
     * Builds one label/value row. The row's type comes from the style enum. The label and value
     * strings are copied, and the two typography styles are converted independently, so labelStyle
     * ACCENT with valueStyle NUMERIC gives Accent and Numeric.
     */
    private fun mapLabelValue(label: LabelValueDataResponse): TextBlockUiModel.LabelValueUiModel {
        // PRIMARY and SECONDARY map to the label types of the same name. Neither one changes the
        // typography, which comes only from labelStyle and valueStyle.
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
     * Each value maps to the kite size of the same name, so reordering the enum entries does not
     * change what CellSize receives.
     */
    private fun TextBlockDataResponse.Element.Cell.Size.toCellSize(): ru.torbetra.kite.cell.CellSize {
        // There is no else branch, so adding a Size entry breaks compilation until it is mapped
        // here.
        return when (this) {
            TextBlockDataResponse.Element.Cell.Size.SMALL -> CellSize.Small
            TextBlockDataResponse.Element.Cell.Size.MEDIUM -> CellSize.Medium
            TextBlockDataResponse.Element.Cell.Size.LARGE -> CellSize.Large
        }
    }

    /**
     * Contrast has its own scale, which starts with Plain.
     */
    private fun TextBlockDataResponse.Element.Cell.Contrast.toCellContrast(): ru.torbetra.kite.cell.CellContrast {
        // Contrast has four entries against Size's three, so a Size value cannot be reused as a
        // contrast.
        return when (this) {
            TextBlockDataResponse.Element.Cell.Contrast.PLAIN -> CellContrast.Plain
            TextBlockDataResponse.Element.Cell.Contrast.SMALL -> CellContrast.Small
            TextBlockDataResponse.Element.Cell.Contrast.MEDIUM -> CellContrast.Medium
            TextBlockDataResponse.Element.Cell.Contrast.LARGE -> CellContrast.Large
        }
    }

    /**
     * SMALL gives CellAddonSize.Small and LARGE gives CellAddonSize.Large; None is never sent.
     */
    private fun TextBlockDataResponse.Element.Cell.AddonSize.toCellAddonSize(): ru.torbetra.kite.cell.CellAddonSize {
        return when (this) {
            TextBlockDataResponse.Element.Cell.AddonSize.SMALL -> CellAddonSize.Small
            TextBlockDataResponse.Element.Cell.AddonSize.MEDIUM -> CellAddonSize.Medium
            TextBlockDataResponse.Element.Cell.AddonSize.LARGE -> CellAddonSize.Large
        }
    }

    /**
     * Header styles go from XL down to XXS, and paragraph styles from XL down to S.
     */
    private fun TextBlockDataResponse.Element.SemanticText.Style.toSemanticTextStyle(): ru.torbetra.kite.text.SemanticTextStyle {
        // A one-to-one mapping of all ten style entries. No entry falls back to a default style.
        return when (this) {
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XL -> SemanticTextStyle.HeaderXL
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_L -> SemanticTextStyle.HeaderL
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_M -> SemanticTextStyle.HeaderM
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_S -> SemanticTextStyle.HeaderS
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XS -> SemanticTextStyle.HeaderXS
            TextBlockDataResponse.Element.SemanticText.Style.HEADER_XXS -> SemanticTextStyle.HeaderXXS
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_XL -> SemanticTextStyle.ParagraphXL
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_L -> SemanticTextStyle.ParagraphL
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_M -> SemanticTextStyle.ParagraphM
            TextBlockDataResponse.Element.SemanticText.Style.PARAGRAPH_S -> SemanticTextStyle.ParagraphS
        }
    }

    /**
     * Used for both labelStyle and valueStyle of every label. NUMERIC_ACCENT maps to the single
     * kite style NumericAccent, not to a combination of Numeric and Accent.
     */
    private fun LabelValueDataResponse.TypographyStyle.toTypographyStyle(): TypographyStyle {
        return when (this) {
            LabelValueDataResponse.TypographyStyle.NORMAL -> TypographyStyle.Normal
            LabelValueDataResponse.TypographyStyle.ACCENT -> TypographyStyle.Accent
            LabelValueDataResponse.TypographyStyle.NUMERIC -> TypographyStyle.Numeric
            LabelValueDataResponse.TypographyStyle.NUMERIC_ACCENT -> TypographyStyle.NumericAccent
        }
    }
}
