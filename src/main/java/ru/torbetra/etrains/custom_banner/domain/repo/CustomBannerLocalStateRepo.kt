/*
 * Storage contract for banner close records, keyed by banner id.
 */
package ru.torbetra.etrains.custom_banner.domain.repo

import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerLocalState

interface CustomBannerLocalStateRepo {

    fun saveBannerLocalState(state: CustomBannerLocalState)

    fun getAllLocalStates(): List<CustomBannerLocalState>

    /**
     * Returns null when no record exists for the given id.
     */
    fun getBannerLocalStateById(bannerId: String): CustomBannerLocalState?

    fun deleteAllLocalStates()

    fun deleteBannerLocalStateById(bannerId: String)
}
