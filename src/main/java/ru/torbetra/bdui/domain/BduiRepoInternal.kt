/*
 * Declares the internal repository contract for loading an area by name and one of its sections by
 * UUIDs, and for recording banner expansion and block dismissal per area. Of these calls, only
 * dismissBlock does not suspend.
 */
package ru.torbetra.bdui.domain

import java.util.UUID
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.SectionResult

interface BduiRepoInternal {
    /**
     * Because forceReload has a default but comes before the required bduiContext, callers can
     * skip it only by passing bduiContext as a named argument.
     */
    suspend fun getArea(
        name: AreaName,
        forceReload: Boolean = false,
        bduiContext: BduiContext,
    ): AreaResult

    /**
     * @param url - optional parameter to define request url.
     */
    suspend fun getSection(
        areaUuid: UUID,
        areaName: AreaName,
        sectionUuid: UUID,
        url: String? = null,
    ): SectionResult

    suspend fun saveBannerIsExpanded(
        bannerUuid: UUID,
        areaName: AreaName,
        isExpanded: Boolean,
    )

    fun dismissBlock(
        blockUuid: UUID,
        areaName: AreaName,
        cache: DismissedContentCache?,
    )
}
