/*
 * Converts a section API response into the domain Section, wrapped in SectionResult.Data, by
 * handing each nested part to an injected mapper: colored texts, icon buttons, blocks, the action
 * and the update timestamp. The caller's AreaName is passed only to the block mapper.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.data.mapper.block.BlockMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Section
import ru.torbetra.bdui.domain.models.SectionResult

class SectionMapper @Inject constructor(
    private val iconButtonMapper: IconButtonMapper,
    private val blockMapper: BlockMapper,
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val timestampMapper: TimestampMapper
) {

    /**
     * One enum value maps to one enum value. Because this is a when expression with no else
     * branch, adding a response status will not compile until a branch is added here.
     */
    private fun mapStatus(status: SectionResponse.Status): Section.Status = when (status) {
        SectionResponse.Status.NORMAL -> Section.Status.NORMAL
        SectionResponse.Status.FAIL -> Section.Status.FAIL
        SectionResponse.Status.STUB -> Section.Status.STUB
    }

    /**
     * Absent optional parts stay null, except a null icon list, which becomes an empty list.
     * Blocks for which the block mapper returns null are dropped. The title icon always takes its
     * light variant.
     */
    fun map(response: SectionResponse, areaName: AreaName): SectionResult.Data =
        SectionResult.Data(
            section = Section(
                uuid = response.uuid,
                uuidElement = response.uuidElement,
                analyticsName = response.name,
                coloredTitle = response.coloredTitle?.let(coloredTextMapper::map),
                coloredSubtitle = response.coloredSubtitle?.let(coloredTextMapper::map),
                imgButtons = response.icons?.map(iconButtonMapper::map) ?: emptyList(),
                updatedAt = timestampMapper.map(response.updatedAt),
                standaloneLoadUrl = response.resourcePath.value,
                status = mapStatus(response.status),
                blocks = response.blocks.mapNotNull { blockMapper.map(it, areaName) },
                action = response.action?.let(actionMapper::map),
                titleIconUrl = response.titleIcon?.light?.value,
                isSticky = response.isSticky,
                isUXFEnabled = response.isUXFEnabled
            )
        )

}
