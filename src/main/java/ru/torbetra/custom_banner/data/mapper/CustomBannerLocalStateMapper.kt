/*
 * Declares the two-way conversion between the stored Room row of a banner's close state and its
 * domain model.
 */
package ru.torbetra.custom_banner.data.mapper

import ru.torbetra.custom_banner.data.model.CustomBannerLocalStateEntity
import ru.torbetra.custom_banner.domain.model.CustomBannerLocalState

internal interface CustomBannerLocalStateMapper {
    fun fromEntity(entity: CustomBannerLocalStateEntity): CustomBannerLocalState

    fun toEntity(state: CustomBannerLocalState): CustomBannerLocalStateEntity
}
