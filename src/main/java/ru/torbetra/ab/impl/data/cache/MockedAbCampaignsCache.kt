/*
 * Public object mapping campaign ids to variant ids: set stores or replaces an entry, and
 * getVariant reads it back or returns null when unset.
 */
package ru.torbetra.ab.impl.data.cache

import java.util.LinkedHashMap

object MockedAbCampaignsCache {

    private val mockAbCampaigns = LinkedHashMap<String, String>()

    internal fun getVariant(campaignId: String): String? {
        return mockAbCampaigns[campaignId]
    }

    fun set(campaignId: String, variantId: String) {
        mockAbCampaigns[campaignId] = variantId
    }
}
