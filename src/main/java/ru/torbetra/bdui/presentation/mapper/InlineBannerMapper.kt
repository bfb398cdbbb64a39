/*
 * Maps an inline banner block to its UI model. The background color value is wrapped in PlainColor
 * and the background pattern URL becomes the main image. Legal info goes through ColoredTextMapper
 * only when present, and the badge position goes through BadgePositionMapper. The dark-theme flag
 * comes from BduiSolutionConfig, not from the block.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.InlineBannerUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.presentation.model.PlainColor

class InlineBannerMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val badgePositionMapper: BadgePositionMapper,
    private val config: BduiSolutionConfig,
) {
    fun map(
        banner: Block.InlineBanner,
    ) = InlineBannerUiModel(
        uuid = banner.uuid,
        uuidElement = banner.uuidElement,
        backgroundColor = PlainColor(banner.background.color.value),
        mainImageUrl = banner.background.patternUrl,
        height = banner.height,
        action = banner.action,
        advertisingData = banner.advertisingData,
        legalInfo = banner.legalInfo?.let(coloredTextMapper::map),
        impressionDurationMs = banner.impressionDurationMs,
        badgePosition = badgePositionMapper.map(banner.badgePosition),
        isDark = config.isDark,
    )
}
