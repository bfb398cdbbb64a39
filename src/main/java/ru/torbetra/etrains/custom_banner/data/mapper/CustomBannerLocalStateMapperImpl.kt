/*
 * Converts banner close state to and from its stored entity, carrying id and close count as they
 * are and the last-close date as formatted text.
 */
package ru.torbetra.etrains.custom_banner.data.mapper

import javax.inject.Inject
import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity
import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerLocalState

internal class CustomBannerLocalStateMapperImpl @Inject constructor() : CustomBannerLocalStateMapper {

    /**
     * The date pattern has no fraction of a second, so a round trip drops sub-second precision.
     */
    override fun toEntity(state: CustomBannerLocalState): CustomBannerLocalStateEntity {
        return CustomBannerLocalStateEntity(
            id = state.id,
            dateOfLastClose = state.dateOfLastClose.toString("yyyy-MM-dd'T'HH:mm:ss"),
            countOfClose = state.countOfClose
        )
    }

    /**
     * The parse pattern must stay identical to the one in toEntity, or stored dates won't read
     * back.
     */
    override fun fromEntity(entity: CustomBannerLocalStateEntity): CustomBannerLocalState {
        return CustomBannerLocalState(
            id = entity.id,
            dateOfLastClose = entity.dateOfLastClose.asLocalDateTime("yyyy-MM-dd'T'HH:mm:ss"),
            countOfClose = entity.countOfClose
        )
    }

}
