/*
 * Builds Block.InlineBanner from its response, combining theme-based background mapping, an
 * optional action, advertising data and legal text formatted by LegalInfoMapper.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Background
import javax.inject.Inject

class InlineBannerMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val legalInfoMapper: LegalInfoMapper,
    private val themeMapper: ThemeMapper,
) {
    fun map(response: BlockResponse.InlineBannerResponse): Block.InlineBanner {
        return Block.InlineBanner(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            background = Background(
                color = themeMapper.mapColor(response.background.color),
                patternUrl = response.background.pattern?.let(themeMapper::mapUrl)
            ),
            height = response.height,
            action = response.action?.let(actionMapper::map),
            advertisingData = response.advertisingData?.map(),
            legalInfo = legalInfoMapper.map(response.legalInfo, response.legalInfoColor),
            impressionDurationMs = response.impressionDurationMs ?: 0,
            badgePosition = response.badgePosition,
        )
    }
}
