/*
 * Abstracts A/B campaign storage: a count, suspending load and refresh, saving a chosen variant by
 * versioned id, and lookup by id.
 */
package ru.torbetra.ab.impl.domain.repo

import ru.torbetra.ab.impl.domain.model.AbCampaign

internal interface AbRepo {
    fun getAbCampaignsCount(): Int
    suspend fun getAbCampaigns(): List<AbCampaign>
    suspend fun refreshAbCampaigns(fetchFromNetwork: Boolean)
    fun saveVariant(variantVersionedId: String, abCampaign: AbCampaign)
    fun getAbCampaign(abCampaignId: String): AbCampaign?
}
