/*
 * Immutable state for an inline banner block, holding its background, optional image, height,
 * optional action, advertising and legal data, impression duration and badge placement.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AdvertisingData
import ru.torbetra.bdui.ui.composable.CommercialParams
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * uuidElement defaults to a fresh random UUID, so two banners built without it differ in equality.
 */
data class InlineBannerUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val backgroundColor: ColorUiModel,
    val mainImageUrl: String?,
    val height: Int,
    val action: Action? = null,
    val advertisingData: AdvertisingData?,
    val legalInfo: ColoredTextUiModel?,
    val impressionDurationMs: Int,
    val badgePosition: CommercialParams.BadgePosition,
    val isDark: Boolean = false
) : BlockUiModel
