/*
 * Contract for an in-memory campaign store with whole-map and per-id reads, single and bulk
 * writes, and clearing.
 */
package ru.torbetra.ab.impl.data.cache

import ru.torbetra.ab.impl.domain.model.AbCampaign

internal interface AbCampaignsMemoryCache {

    fun getCampaigns(): Map<String, AbCampaign>

    fun getCampaign(id: String): AbCampaign?

    fun putCampaign(campaign: AbCampaign)

    fun putCampaigns(campaigns: Map<String, AbCampaign>)

    fun clear()

}
