/*
 * Singleton campaign store backed by one ConcurrentHashMap that every user of the object shares.
 */
package ru.torbetra.ab.impl.data.cache

import ru.torbetra.ab.impl.domain.model.AbCampaign
import java.util.concurrent.ConcurrentHashMap

internal object AbCampaignsMemoryCacheImpl : AbCampaignsMemoryCache {

    private val cachedCampaigns = ConcurrentHashMap<String, AbCampaign>()

    /**
     * Returns the live map rather than a snapshot, so later puts and clears show through to anyone
     * holding it.
     */
    override fun getCampaigns(): Map<String, AbCampaign> = cachedCampaigns

    override fun getCampaign(id: String): AbCampaign? = cachedCampaigns[id]

    override fun putCampaign(campaign: AbCampaign) {
        // A later campaign with the same id replaces the earlier entry.
        cachedCampaigns[campaign.id] = campaign
    }

    override fun putCampaigns(campaigns: Map<String, AbCampaign>) {
        cachedCampaigns.putAll(campaigns)
    }

    override fun clear() {
        cachedCampaigns.clear()
    }
}
