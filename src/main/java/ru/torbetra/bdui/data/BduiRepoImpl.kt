/*
 * Serves BDUI areas and sections by combining an in-memory runtime cache, a persistent cache and a
 * network source. The public getArea checks the runtime cache unless forceReload is set.
 * Otherwise, under clearingCacheMutex, it reads cache first for modal configs or network first for
 * the rest, then maps the result and keeps Data results in the runtime cache. A network area is
 * persisted only for the main screen sheet or a modal area; persisting also replaces its sections
 * and reports loaded sections. Sections come from the network when connected, from the persistent
 * cache when offline, and return Loading while the same uuid is still in flight.
 */
package ru.torbetra.bdui.data

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.area.isModal
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.data.datasource.RuntimeCache
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource
import ru.torbetra.bdui.data.mapper.DomainMapperFacade
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.domain.PTT_MAIN_SCREEN_SHEET_AREA_NAME
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.solution.BduiAreaConfig
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.bdui.utils.LazySuspend
import ru.torbetra.bdui.worker.ClearBlockVisibilityCacheWorker
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BduiRepoImpl @Inject constructor(
    featureCoroutineScope: FeatureCoroutineScope,
    globalAuthStateFlowProvider: GlobalAuthStateFlowProvider,
    private val bduiAreaConfig: BduiAreaConfig,
    private val networkSource: NetworkDataSource,
    internal val persistence: PersistenceDataSource,
    private val runtimeCache: RuntimeCache,
    private val domainMapper: DomainMapperFacade,
    private val networkDataProvider: NetworkDataProvider,
    private val analytics: BduiUserWayAnalytics,
    private val workManager: WorkManager
) : BduiRepoInternal {

    /**
     * Shared by the auth-change clearing and every cache-or-network area lookup, so both
     * persistent caches cannot be wiped partway through a lookup and its persisting step.
     */
    internal val clearingCacheMutex = Mutex()

    /**
     * Секции, которые сейчас загружаются из сети.
     */
    private val loadingSections: MutableSet<UUID> by lazy { mutableSetOf() }

    init {
        // Only the instance configured for the main screen sheet area subscribes, so other
        // instances never clear the persistent caches on auth changes.
        if (bduiAreaConfig.areaName == PTT_MAIN_SCREEN_SHEET_AREA_NAME) {
            featureCoroutineScope.scope.launch {
                // Every emission wipes the stored areas and all stored sections for as long as the
                // feature scope keeps this collector running.
                globalAuthStateFlowProvider.authorizationStateChangedFlow.collect {
                    clearingCacheMutex.withLock {
                        persistence.areaPersistentCache.clear()
                        persistence.sectionsPersistentCache.clearAll()
                    }
                }
            }
        }
    }

    /**
     * Берем Эрию из постоянного кеша
     */
    private suspend fun areaFromCache(name: AreaName): AreaResponse? =
        persistence.areaPersistentCache.getArea(name.value)

    /**
     * Берем эрию из сети
     */
    private suspend fun areaFromNetwork(
        name: AreaName,
        bduiContext: BduiContext
    ): AreaResponse? {
        val networkResult = networkSource.getArea(name, bduiContext = bduiContext)
        // The return inside onFailure exits areaFromNetwork itself, so getOrThrow below is reached
        // only on success and does not throw.
        networkResult.onFailure { exception ->
            Timber.v(exception)
            return null
        }.onSuccess { areaResponse ->
            persistAreaResponseIfNeeded(areaResponse) {
                // Only the main screen sheet area or a modal area is written to the persistent
                // cache; any other area name is returned without being stored.
                AreaName(areaResponse.name) == PTT_MAIN_SCREEN_SHEET_AREA_NAME || areaResponse.isModal()
            }
        }
        return networkResult.getOrThrow()
    }

    override fun dismissBlock(blockUuid: UUID, areaName: AreaName, cache: DismissedContentCache?) {
        // Without a cache description nothing is recorded and no clearing job is scheduled.
        if (cache == null) return
        enqueueClearBlockCacheWorker(cache, blockUuid, areaName)
        persistence.blockVisibilityCache.dismissBlock(blockUuid, areaName, cache)
    }

    override suspend fun saveBannerIsExpanded(
        bannerUuid: UUID,
        areaName: AreaName,
        isExpanded: Boolean
    ) {
        persistence.blockVisibilityCache.saveBannerIsExpanded(bannerUuid, areaName, isExpanded)
    }

    private suspend fun persistAreaResponseIfNeeded(
        areaResponse: AreaResponse,
        predicate: () -> Boolean
    ) {
        val areaName = AreaName(areaResponse.name)
        if (predicate()) {
            persistence.areaPersistentCache.setArea(areaResponse)
            // Replaces the area's stored sections with those in the response, so sections missing
            // from the new response do not linger.
            persistence.sectionsPersistentCache.clearAndUpdateSections(
                sections = areaResponse.sections,
                areaName = areaName
            )
            // Analytics fire only for NORMAL sections and only when the area was actually
            // persisted.
            areaResponse.sections
                .filter { it.status == SectionResponse.Status.NORMAL }
                .forEach { normalSection ->
                    analytics.onSectionLoaded(
                        areaName = areaResponse.name,
                        areaUuid = areaResponse.uuid,
                        uuidElement = normalSection.uuidElement
                    )
                }
        }
    }

    private fun enqueueClearBlockCacheWorker(
        cache: DismissedContentCache,
        blockUuid: UUID,
        areaName: AreaName
    ) {
        // The unique name is the prefix plus cacheUuid with REPLACE, so dismissing again with the
        // same cacheUuid restarts the delay. A ttlMs of 60000 delays the job one minute. A
        // negative ttlMs such as -5 becomes 0, so the job becomes eligible at once.
        workManager.enqueueUniqueWork(
            workerUniqueName + cache.cacheUuid,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(ClearBlockVisibilityCacheWorker::class.java)
                .addTag(workerTagName + cache.cacheUuid)
                .setInputData(
                    ClearBlockVisibilityCacheWorker.clearCacheWorkerData(
                        blockUuid = blockUuid,
                        areaName = areaName,
                        cacheUuid = cache.cacheUuid
                    )
                )
                .setInitialDelay(cache.ttlMs.coerceAtLeast(0), TimeUnit.MILLISECONDS)
                .build()
        )
    }

    private suspend fun getArea(
        name: AreaName,
        bduiContext: BduiContext
    ): AreaResponse? =
        if (bduiAreaConfig.solutionConfig.isModal) {
            preferCacheOverNetwork(name, bduiContext)
        } else {
            preferNetworkOverCache(name, bduiContext)
        }

    override suspend fun getArea(
        name: AreaName,
        forceReload: Boolean,
        bduiContext: BduiContext
    ): AreaResult {
        // A runtime cache hit returns without taking the mutex or touching the network;
        // forceReload skips this step.
        if (!forceReload) {
            runtimeCache.getArea(name)?.let { area ->
                return AreaResult.nonErrorResult(area = area)
            }
        }
        // The lock is held for the whole lookup, including the network call, so an auth-triggered
        // clear waits until the lookup finishes.
        val areaSource = clearingCacheMutex.withLock {
            getArea(name, bduiContext)
        }
        val nonErrorResult = areaSource?.let { domainMapper.map(it) }
        // Only Data results go into the runtime cache; other non-null mapped results are returned
        // but not cached.
        if (nonErrorResult is AreaResult.Data) {
            runtimeCache.putArea(name, nonErrorResult.area)
        }
        // A null here means the network failed or returned nothing and no persisted copy existed.
        return if (nonErrorResult != null) {
            nonErrorResult
        } else {
            Timber.v("Нет Эрии в кеше по имени: $name или произошла ошибка")
            AreaResult.Error(name)
        }
    }

    private suspend fun getSection(
        sectionUuid: UUID,
        areaUuid: UUID,
        areaName: AreaName
    ): SectionResult {
        // The cache read is deferred. When the section is already loading, or when the device is
        // connected, the && short-circuits and the read never happens.
        val persistentSection = LazySuspend { persistence.sectionsPersistentCache.getSection(sectionUuid, areaName) }
        // A second request for a section already in flight gets Loading instead of starting
        // another network call.
        if (sectionUuid in loadingSections) {
            return SectionResult.Loading
        }
        // Offline with a stored copy, the stored section is mapped and returned; offline without
        // one, the result is Empty.
        if (!networkDataProvider.isConnected && persistentSection() != null) {
            return domainMapper.map(requireNotNull(persistentSection()), areaName)
        }
        if (!networkDataProvider.isConnected) {
            return SectionResult.Empty
        }
        // Once connected, the network is always used and the persistent cache is never a fallback;
        // a failed request yields Error.
        loadingSections.add(sectionUuid)
        val endResult = try {
            networkSource.getSection(sectionUuid).fold(
            onFailure = {
                SectionResult.Error
            },
            onSuccess = { sectionResponse ->
                if (sectionResponse.status == SectionResponse.Status.NORMAL) {
                    // Only NORMAL sections are stored and reported, but sections with any other
                    // status are still mapped and returned.
                    persistence.sectionsPersistentCache.updateSection(sectionResponse, areaName)
                    analytics.onSectionLoaded(
                        areaName = areaName.value,
                        areaUuid = areaUuid,
                        uuidElement = sectionResponse.uuidElement
                    )
                }
                domainMapper.map(sectionResponse, areaName)
            }
        )
        } finally {
            loadingSections.remove(sectionUuid)
        }
        return endResult
    }

    override suspend fun getSection(
        areaUuid: UUID,
        areaName: AreaName,
        sectionUuid: UUID,
        url: String?
    ): SectionResult {
        return getSection(
            sectionUuid = sectionUuid,
            areaUuid = areaUuid,
            areaName = areaName
        )
    }

    /**
     * Запрашиваем [areaFromCache], если эрия не получена идем в сеть [areaFromNetwork].
     * Найденную в кеше эрию удаляем из него.
     */
    private suspend fun preferCacheOverNetwork(
        name: AreaName,
        bduiContext: BduiContext
    ): AreaResponse? {
        val cacheArea = areaFromCache(name)
        if (cacheArea != null) {
            // Removing the entry after reading it makes the next request for this area go to the
            // network unless it has been persisted again.
            persistence.areaPersistentCache.remove(name.value)
            return cacheArea
        }
        return areaFromNetwork(name, bduiContext)
    }

    /**
     * Запрашиваем [areaFromNetwork], если эрия не получена идем в кеш [areaFromCache]
     */
    private suspend fun preferNetworkOverCache(
        name: AreaName,
        bduiContext: BduiContext
    ): AreaResponse? {
        val networkResult = areaFromNetwork(name, bduiContext)
        // A failed or empty network response falls back to the last persisted copy, which exists
        // only for areas that passed the persist predicate.
        return networkResult ?: areaFromCache(name)
    }

    companion object {
        private const val workerUniqueName = "CLEAR_BLOCK_CACHE_WORKER_"
        /**
         * The tag equals the unique-name prefix, so each job's tag and unique name are the same
         * prefix plus cacheUuid.
         */
        private const val workerTagName = workerUniqueName
    }
}
