package ru.torbetra.ab.impl.data.repo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.cache.AbCampaignsMemoryCache
import ru.torbetra.ab.impl.data.db.AbCampaignEntity
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper
import ru.torbetra.ab.impl.data.worker.SaveVariantWorkerLauncher
import ru.torbetra.ab.impl.domain.model.AbCampaign
import ru.torbetra.ab.impl.domain.repo.AbRepo
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class AbRepoImpl @Inject constructor(
    private val abApi: AbApi,
    private val userUuidCache: UserUuidCache,
    private val coroutineScope: CoroutineScope,
    private val abCampaignsDao: AbCampaignsDao,
    private val mapper: AbCampaignsMapper,
    // Активные AB кампании кешируются в памяти
    private val abCampaignMemoryCache: AbCampaignsMemoryCache,
    private val saveVariantWorkerLauncher: SaveVariantWorkerLauncher,
) : AbRepo {

    private fun storeInMemory(allCampaigns: List<AbCampaignEntity>) {
        // If two campaigns share an id, associateBy keeps the last one.
        val mappedCampaigns = allCampaigns
            .map { mapper.fromEntityToDomain(it) }
            .associateBy { it.id }

        // Clearing first drops campaigns missing from the new list instead of keeping stale ones.
        abCampaignMemoryCache.clear()
        abCampaignMemoryCache.putCampaigns(mappedCampaigns)
    }

    override fun getAbCampaign(abCampaignId: String): AbCampaign? {
        return abCampaignMemoryCache.getCampaign(abCampaignId)
    }

    override suspend fun getAbCampaigns() = abCampaignMemoryCache.getCampaigns().values.toList()

    override fun getAbCampaignsCount() = abCampaignMemoryCache.getCampaigns().size


    /**
     * 1) забираем из БД, парсим, мапим, сохраняем в cache;
     * 2) если указан [fetchFromNetwork], то идем за кампаниями в сеть
     *    + мапим и кэшируем в память + сохраняем в БД
     */
    override suspend fun refreshAbCampaigns(fetchFromNetwork: Boolean) {
        // сохраним в память то что есть в базе
        storeInMemory(abCampaignsDao.getAll())

        if (!fetchFromNetwork) return

        // получим из сети, сохраним в БД, сохраним в память
        val userUuid = userUuidCache.userUuid.getOrEmpty()
        // A throwing request leaves memory and database with the earlier database data; response
        // keys are dropped.
        val campaigns = abApi.getAbCampaignsList(userUuid).values.toList()
        val mappedCampaigns = mapper.fromResponseListToEntityList(campaigns)
        // Memory is filled before the database write, so a failed clear or insert leaves memory
        // holding the network data.
        storeInMemory(mappedCampaigns)

        // Обновим БД
        abCampaignsDao.clear()
        abCampaignsDao.insertAll(mappedCampaigns)
    }

    override fun saveVariant(variantVersionedId: String, abCampaign: AbCampaign) {
        // Returns before the worker launch runs; its failures surface in coroutineScope, not to
        // the caller.
        coroutineScope.launch {
            saveVariantWorkerLauncher.launch(variantVersionedId, abCampaign)
        }
    }
}
