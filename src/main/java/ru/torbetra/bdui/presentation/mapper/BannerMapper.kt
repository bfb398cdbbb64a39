/*
 * Builds a banner UI model from a banner domain block by combining three helper mappers with the
 * injected solution config. Title, subtitle and legal info go through ColoredTextMapper, each
 * button goes through ButtonMapper and the badge position string goes through BadgePositionMapper,
 * while the rest is copied. The dark flag comes from the config and not the block, so the same
 * block maps differently under each theme.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor

class BannerMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val badgePositionMapper: BadgePositionMapper,
    private val config: BduiSolutionConfig,
) {

    fun map(banner: Block.Banner): BannerUiModel {
        // Optional parts (titles, buttons, legal info, cache) stay null when absent. Buttons keep
        // their order in an immutable list, the cache keeps only its ttl and cache uuid, and the
        // badge position is never null because its mapper defaults.
        return BannerUiModel(
            uuid = banner.uuid,
            uuidElement = banner.uuidElement,
            backgroundColor = PlainColor(banner.background.color.value),
            displayType = banner.displayType,
            coloredTitle = banner.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = banner.coloredSubtitle?.let { coloredTextMapper.map(it) },
            buttons = banner.buttons?.let { buttons ->
                buttons.mapTo(immutableListBuilder<ButtonUiModel>()) { buttonMapper.map(it) }.build()
            },
            mainImageUrl = banner.mainImageUrl,
            badgeImageUrl = banner.badgeImageUrl,
            backgroundPatternUrl = banner.background.patternUrl,
            impressionDurationMs = banner.impressionDurationMs,
            action = banner.action,
            advertisingData = banner.advertisingData,
            legalInfo = banner.legalInfo?.let(coloredTextMapper::map),
            badgePosition = badgePositionMapper.map(banner.badgePosition),
            cache = banner.cache?.let { DismissedContentCache(it.ttlMs, it.cacheUuid) },
            isDark = config.isDark,
        )
    }
}
