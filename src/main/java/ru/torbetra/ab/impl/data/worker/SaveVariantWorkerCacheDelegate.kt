/*
 * Reads and updates a campaign's applied flag for the worker. `isCampaignAlreadySaved` must run
 * first, because it loads the campaign from the memory cache into `campaign`.
 * `markCampaignAsApplied` then writes an applied copy of that campaign.
 */
package ru.torbetra.ab.impl.data.worker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper
import ru.torbetra.ab.impl.domain.model.AbCampaign

internal class SaveVariantWorkerCacheDelegate @AssistedInject constructor(
    private val dao: AbCampaignsDao,
    private val memCache: AbCampaignsMemoryCache,
    private val mapper: AbCampaignsMapper,
    @Assisted private val workData: SaveVariantWorker.WorkData
) {
    private lateinit var campaign: AbCampaign

    fun isCampaignAlreadySaved(): Boolean {
        campaign = memCache.getCampaign(workData.abCampaignId) ?: run {
            return false
        }
        return campaign.isApplied
    }

    suspend fun markCampaignAsApplied() {
        val campaignCopy = campaign.copy(isApplied = true)
        val entity = mapper.fromDomainToEntity(campaignCopy)
        // The database is written before the memory cache.
        dao.insert(entity)
        memCache.putCampaign(campaignCopy)
    }
}
