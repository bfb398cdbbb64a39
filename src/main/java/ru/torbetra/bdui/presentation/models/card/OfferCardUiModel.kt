/*
 * Immutable presentation state for an offer card, implementing CardUiModel with nullable colored
 * texts, an optional action, a background colour and pattern, an optional image, a layout size and
 * an impression duration in milliseconds.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.ColorUiModel

data class OfferCardUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredTitle: ColoredTextUiModel?,
    val coloredTitleDate: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val coloredPriceCurrent: ColoredTextUiModel?,
    val coloredPricePrevious: ColoredTextUiModel?,
    val coloredDiscount: ColoredTextUiModel?,
    val action: Action?,
    val backgroundColor: ColorUiModel,
    val mainImage: Image?,
    val backgroundPatternUrl: String?,
    val size: Size,
    val impressionDurationMs: Int,
    val isSaleAvia: Boolean
): CardUiModel {

    /**
     * Pairs an image URL with how it should be shown.
     */
    data class Image(
        val url: String,
        val type: Behaviour
    ) {
        enum class Behaviour {
            FIT,
            ICON
        }
    }

    enum class Size {
        MEDIUM_HORIZONTAL,
        MEDIUM_VERTICAL
    }

}
