/*
 * Holds the display-ready state of one banner block for rendering. It combines texts, buttons,
 * images, advertising and dismissal data with a display type, from which the collapsed and
 * expanded flags are derived on each read, so they never go stale.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.ui.composable.CommercialParams
import ru.torbetra.foundation.presentation.model.ColorUiModel

data class BannerUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val backgroundColor: ColorUiModel,
    val displayType: Block.Banner.DisplayType,
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val buttons: ImmutableList<ButtonUiModel>?,
    val mainImageUrl: String?,
    val badgeImageUrl: String?,
    val backgroundPatternUrl: String?,
    val impressionDurationMs: Int,
    val action: Action? = null,
    val advertisingData: AdvertisingData?,
    val legalInfo: ColoredTextUiModel?,
    val badgePosition: CommercialParams.BadgePosition,
    val cache: DismissedContentCache?,
    val isDark: Boolean,
) : BlockUiModel {

    /**
     * Only a Collapsable display type can report collapsed; any other type yields false, so
     * isExpanded is then true.
     */
    val isCollapsed: Boolean
        get() = (displayType as? Block.Banner.DisplayType.Collapsable)?.collapsed ?: false

    val isExpanded: Boolean
        get() = !isCollapsed
}
