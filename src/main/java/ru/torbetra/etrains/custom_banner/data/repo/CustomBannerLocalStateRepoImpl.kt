/*
 * Adapts the Room DAO to the domain repository, passing every call straight through. The injected
 * mapper converts domain states to entities on the way in and back on the way out. It keeps no
 * cache, so each read reflects the table at call time.
 */
package ru.torbetra.etrains.custom_banner.data.repo

import javax.inject.Inject

import ru.torbetra.etrains.custom_banner.data.db.CustomBannerLocalStateDao
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapper
import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerLocalState
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerLocalStateRepo

internal class CustomBannerLocalStateRepoImpl @Inject constructor(
    private val dao: CustomBannerLocalStateDao,
    private val mapper: CustomBannerLocalStateMapper
) : CustomBannerLocalStateRepo {

    override fun getAllLocalStates(): List<CustomBannerLocalState> {
        return dao.getAll().map { mapper.fromEntity(it) }
    }

    override fun getBannerLocalStateById(bannerId: String): CustomBannerLocalState? {
        // The DAO result goes to the mapper as is, so the mapper decides how an unknown id becomes
        // the nullable result.
        return mapper.fromEntity(dao.getStateById(bannerId))
    }

    override fun saveBannerLocalState(state: CustomBannerLocalState) {
        dao.saveState(mapper.toEntity(state))
    }

    override fun deleteBannerLocalStateById(bannerId: String) {
        dao.deleteStateById(bannerId)
    }

    override fun deleteAllLocalStates() {
        dao.deleteAll()
    }
}
