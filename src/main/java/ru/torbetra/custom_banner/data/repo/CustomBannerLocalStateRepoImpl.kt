/*
 * Implements CustomBannerLocalStateRepo by forwarding each call to the Room DAO. Rows pass through
 * CustomBannerLocalStateMapper on the way out and on the way in. The deletes need no mapping
 * because they work on ids or whole tables.
 */
package ru.torbetra.custom_banner.data.repo

import ru.torbetra.custom_banner.data.db.CustomBannerLocalStateDao
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapper
import ru.torbetra.custom_banner.domain.model.CustomBannerLocalState
import ru.torbetra.custom_banner.domain.repo.CustomBannerLocalStateRepo
import javax.inject.Inject

internal class CustomBannerLocalStateRepoImpl @Inject constructor(
    private val dao: CustomBannerLocalStateDao,
    private val mapper: CustomBannerLocalStateMapper
) : CustomBannerLocalStateRepo {

    override fun getAllLocalStates(): List<CustomBannerLocalState> {
        // Maps every stored row, so the list has one entry per row returned by the DAO.
        return dao.getAll().map { mapper.fromEntity(it) }
    }

    override fun getBannerLocalStateById(bannerId: String): CustomBannerLocalState {
        // The return type is non-nullable, so this method gives callers no null to signal that a
        // banner has no saved state.
        return mapper.fromEntity(dao.getStateById(bannerId))
    }

    override fun saveBannerLocalState(state: CustomBannerLocalState) {
        // The state is turned into its text-dated entity before storing, using the same pattern
        // fromEntity later parses with.
        dao.saveState(mapper.toEntity(state))
    }

    override fun deleteAllLocalStates() {
        dao.deleteAll()
    }

    override fun deleteBannerLocalStateById(bannerId: String) {
        dao.deleteStateById(bannerId)
    }
}
