/*
 * Describes the display data for one marketing card: an optional colored title, subtitle and legal
 * text, optional buttons and images, a required background color, a size, and a commercial badge
 * position with advertising details. It implements CardUiModel, so it carries the shared uuid.
 */
package ru.torbetra.bdui.presentation.models.card

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.ui.composable.CommercialParams
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * Unless passed in, uuidElement gets a new random UUID on each construction, so two separately
 * built instances with equal fields still compare unequal, while copy keeps the value.
 */
data class MarketingCardUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val buttons: ImmutableList<ButtonUiModel>?,
    val badgeImageUrl: String?,
    val action: Action?,
    val backgroundColor: ColorUiModel,
    val mainImage: Image?,
    val backgroundPatternUrl: String?,
    val size: Size,
    val impressionDurationMs: Int,
    val advertisingData: AdvertisingData?,
    val legalInfo: ColoredTextUiModel? = null,
    val commercialBadgePosition: CommercialParams.BadgePosition,
    val isDark: Boolean = false,
) : CardUiModel {

    data class Image(
        val url: String,
        val type: Behaviour,
    ) {
        enum class Behaviour {
            FIT, WITHOUT_SCALE
        }
    }

    enum class Size {
        LARGE, MEDIUM_HORIZONTAL, SMALL
    }
}
