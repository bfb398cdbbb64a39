/*
 * Converts banner close-state records between the Room entity and the domain model. The entity
 * keeps the last close time as text, and the domain model keeps it as the value parsed by
 * asLocalDateTime. One shared pattern drives both directions.
 */
package ru.torbetra.custom_banner.data.mapper

import ru.torbetra.custom_banner.data.model.CustomBannerLocalStateEntity
import ru.torbetra.custom_banner.domain.model.CustomBannerLocalState
import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import javax.inject.Inject

/**
 * Both directions use this single pattern, so a value written by toEntity reads back through
 * fromEntity. Changing the pattern can make rows stored under the old one fail to parse. The
 * pattern has no fraction or zone, so the saved text keeps whole seconds only.
 */
private const val pattern = "yyyy-MM-dd'T'HH:mm:ss"

internal class CustomBannerLocalStateMapperImpl @Inject constructor() : CustomBannerLocalStateMapper {

    override fun fromEntity(entity: CustomBannerLocalStateEntity): CustomBannerLocalState {
        return CustomBannerLocalState(
            id = entity.id,
            dateOfLastClose = entity.dateOfLastClose.asLocalDateTime(pattern),
            countOfClose = entity.countOfClose
        )
    }

    override fun toEntity(state: CustomBannerLocalState): CustomBannerLocalStateEntity {
        return CustomBannerLocalStateEntity(
            id = state.id,
            dateOfLastClose = state.dateOfLastClose.toString(pattern),
            countOfClose = state.countOfClose
        )
    }
}
