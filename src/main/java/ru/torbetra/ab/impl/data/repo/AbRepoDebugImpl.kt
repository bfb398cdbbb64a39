package ru.torbetra.ab.impl.data.repo

import javax.inject.Inject

import ru.torbetra.ab.impl.data.cache.MockedAbCampaignsCache

/**
 * В Debug режиме вариант берется не от сервера, а захардкожен в [MockedAbCampaignsCache]
 * и соответственно эта реализация репозитория не сохраняет вариант в БД/бек
 */
class AbRepoDebugImpl @Inject constructor() {

    /**
     * No user id, network request or memory cache is involved here.
     */
    fun getVariant(campaignId: String) = MockedAbCampaignsCache.getVariant(campaignId)
}
