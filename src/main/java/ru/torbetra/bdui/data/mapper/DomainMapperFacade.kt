/*
 * Turns screen, area and section responses into domain results. Screens and areas are first
 * cleaned of empty content on the response side, then passed to ScreenMapper or AreaMapper and
 * wrapped as non-error results. Sections go straight to SectionMapper without filtering.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.screen.ScreenResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.ScreenResult
import ru.torbetra.bdui.domain.models.SectionResult

/**
 * Публичная фасад бизнес-логики маппинга DTO → domain.
 *
 * Включает дополнительную обработку (игнорирование пустых Area/Section).
 */
public class DomainMapperFacade @Inject constructor(
    private val screenMapper: ScreenMapper,
    private val areaMapper: AreaMapper,
    private val sectionMapper: SectionMapper,
) {

    public fun map(screenResponse: ScreenResponse): ScreenResult {
        return ignoreEmptyAreasAndSections(screenResponse)
            .let(screenMapper::map)
            .let { ScreenResult.nonErrorResult(it) }
    }

    public fun map(areaResponse: AreaResponse): AreaResult {
        return ignoreEmptySections(areaResponse)
            .let(areaMapper::map)
            .let { AreaResult.nonErrorResult(it) }
    }

    public fun map(response: SectionResponse, areaName: AreaName): SectionResult.Data {
        return sectionMapper.map(response, areaName)
    }

    // Сохраняем только Areas с непустым списком секций
    // и убираем в них пустые секции
    private fun ignoreEmptyAreasAndSections(screenResponse: ScreenResponse): ScreenResponse {
        // Area emptiness is checked before section filtering, so an area holding only NORMAL
        // sections without blocks is kept and ends up with an empty section list.
        val filteredAreas = screenResponse.areas
            .filter { it.sections.isNotEmpty() }
            .map(::ignoreEmptySections)

        // copy keeps every other screen field and replaces only the area list.
        return screenResponse.copy(areas = filteredAreas)
    }

    // Убираем секции со статусом NORMAL без блоков
    private fun ignoreEmptySections(areaResponse: AreaResponse): AreaResponse {
        // Only NORMAL sections with no blocks are dropped, and sections with any other status stay
        // even when they have no blocks.
        val filteredSections = areaResponse.sections
            .filterNot { sectionResponse ->
                sectionResponse.status == SectionResponse.Status.NORMAL && sectionResponse.blocks.isEmpty()
            }

        return areaResponse.copy(sections = filteredSections)
    }
}
