/*
 * Declares storage for per-banner local state keyed by banner id, with single and bulk reads,
 * save, and single or bulk deletes.
 */
package ru.torbetra.custom_banner.domain.repo

import ru.torbetra.custom_banner.domain.model.CustomBannerLocalState

interface CustomBannerLocalStateRepo {
    /**
     * Returns a nullable state, so callers must handle a missing entry.
     */
    fun getBannerLocalStateById(bannerId: String): CustomBannerLocalState?
    fun getAllLocalStates(): List<CustomBannerLocalState>?
    fun saveBannerLocalState(state: CustomBannerLocalState)
    fun deleteBannerLocalStateById(bannerId: String)
    fun deleteAllLocalStates()
}
