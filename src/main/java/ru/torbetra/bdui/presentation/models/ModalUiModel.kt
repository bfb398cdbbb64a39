/*
 * Immutable state for a modal block: an optional title and image, rows of icon-and-text content,
 * buttons, impression timing, a dismissal cache, advertising and legal data, badge placement and a
 * dark flag.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.ui.composable.CommercialParams
import ru.torbetra.foundation.presentation.model.ColorUiModel

data class ModalUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val background: ColorUiModel,
    val title: ColoredTextUiModel?,
    val image: ImageUrl?,
    val content: List<ModalContentItemUiModel>,
    val buttons: List<ButtonUiModel>,
    val impressionDurationMs: Int,
    val cache: DismissedContentCache?,
    val advertisingData: AdvertisingData?,
    val legalInfo: ColoredTextUiModel?,
    val commercialBadgePosition: CommercialParams.BadgePosition,
    val isDark: Boolean,
) : BlockUiModel {
    /**
     * Each content row must have an icon, while its text may be null.
     */
    data class ModalContentItemUiModel(
        val text: ColoredTextUiModel?,
        val icon: ImageUrl,
    )
}
