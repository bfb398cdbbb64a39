/*
 * Converts banner local state between its domain form and its stored entity form, in both
 * directions.
 */
package ru.torbetra.etrains.custom_banner.data.mapper

import ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity
import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerLocalState

interface CustomBannerLocalStateMapper {
    fun toEntity(state: CustomBannerLocalState): CustomBannerLocalStateEntity
    fun fromEntity(entity: CustomBannerLocalStateEntity): CustomBannerLocalState
}
