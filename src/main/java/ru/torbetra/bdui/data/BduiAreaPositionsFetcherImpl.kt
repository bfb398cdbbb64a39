/*
 * Loads a server-driven screen, filters and persists its areas, and opens modal areas through a
 * deeplink. The public getAreas calls go through getScreen: it checks connectivity, adds one-shot
 * launch flags to the context, fetches the screen, and passes it to processModalAreas before
 * mapping. processModalAreas drops areas already dismissed for the same cache uuid. For the
 * remaining areas it persists the main sheet area and modal areas with their sections, marks
 * cached modal areas as dismissed, schedules a worker with the cache TTL, and emits an open-link
 * event. The deprecated getAreaPosition uses the single-area getArea path instead.
 */
package ru.torbetra.bdui.data

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics
import ru.torbetra.bdui.data.api.models.CacheResponse
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.area.isModal
import ru.torbetra.bdui.data.api.models.screen.ScreenResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.data.datasource.RuntimeCache
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource
import ru.torbetra.bdui.data.datasource.persistence.PersistenceDataSource
import ru.torbetra.bdui.data.mapper.DomainMapperFacade
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.PTT_MAIN_SCREEN_SHEET_AREA_NAME
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaPosition
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.bdui.domain.models.ScreenResult
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.bdui.worker.ClearModalAreaCacheWorker
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import timber.log.Timber

/**
 * Реализация [BduiRepo]: загружает экран и его области, исключает закрытые ранее модальные области,
 * сохраняет области и секции в персистентный кэш и отправляет аналитику загрузки секций
 */
class BduiAreaPositionsFetcherImpl @Inject constructor(
    private val config: BduiSolutionConfig,
    private val networkSource: NetworkDataSource,
    private val persistence: PersistenceDataSource,
    private val runtimeCache: RuntimeCache,
    private val domainMapper: DomainMapperFacade,
    private val networkDataProvider: NetworkDataProvider,
    private val analytics: BduiUserWayAnalytics,
    private val workManager: WorkManager,
    private val bduiSolutionIO: BduiSolutionIO,
    private val bduiDeepLinkBuilder: BduiDeepLinkBuilder,
    private val json: Json,
) : BduiRepo {

    @Deprecated("Use getAreas() instead")
    override suspend fun getAreaPosition(areaName: AreaName): AreaPosition {
        // Uses an empty context without launch flags and skips the connectivity check, so any
        // non-Data result, including a network failure, yields AreaPosition.unknown.
        val result = getArea(areaName, BduiContext())
        return (result as? AreaResult.Data)?.area?.position ?: AreaPosition.unknown
    }

    override suspend fun getAreas(): List<BduiArea> {
        // A failed or non-Data screen gives an empty list; otherwise putArea is called for each
        // area in screen order before it is reduced to name and position.
        val bduiScreen = (getScreen(config.screenName, config.bduiContext) as? ScreenResult.Data)?.screen

        return bduiScreen?.areas.orEmpty().map { area ->
            runtimeCache.putArea(area.name, area)
            BduiArea(name = area.name, position = area.position)
        }
    }

    @Deprecated("Use getAreas() instead")
    override suspend fun getAreas(screenName: ScreenName, bduiContext: BduiContext?): List<BduiArea> {
        // Same as the parameterless getAreas, but with the screen name and context supplied by the
        // caller; a null context is allowed.
        val bduiScreen = (getScreen(screenName, bduiContext) as? ScreenResult.Data)?.screen

        return bduiScreen?.areas.orEmpty().map { area ->
            runtimeCache.putArea(area.name, area)
            BduiArea(name = area.name, position = area.position)
        }
    }

    /**
     * Reads and consumes the launch flags: each flag found true is reset to false. For example, a
     * first launch gives App(isFirstLaunch = true, isDeepLinkLaunch = false) once, and the next
     * call returns null.
     */
    private fun buildBduiAppContext(): BduiContext.App? {
        val launch = persistence.appLaunchPersistentCache
        val firstLaunch = launch.isFirstLaunch().also {
            if (it) launch.setFirstLaunched(false)
        }
        val openedByDeeplink = launch.isOpenedByDeepLink().also {
            if (it) launch.setOpenedByDeepLink(false)
        }

        val ctx = BduiContext.App(
            isFirstLaunch = firstLaunch,
            isDeepLinkLaunch = openedByDeeplink
        ).takeIf { firstLaunch || openedByDeeplink }

        return ctx
    }

    /**
     * Ставит в WorkManager задачу на очистку кэша модальной области [areaName] (по UUID кэша)
     * после истечения TTL кэша [cache]
     */
    private fun enqueueClearModalAreaCacheWorker(cache: CacheResponse, areaName: String) {
        // The work name is unique per cache uuid and uses REPLACE, so enqueuing again for the same
        // uuid replaces the pending request and restarts its delay.
        workManager.enqueueUniqueWork(
            /* uniqueWorkName = */ CLEAR_MODAL_AREA_CACHE_WORKER + "_" + cache.uuid,
            /* existingWorkPolicy = */ ExistingWorkPolicy.REPLACE,
            /* work = */
            OneTimeWorkRequest.Builder(ClearModalAreaCacheWorker::class.java)
                .addTag("${CLEAR_MODAL_AREA_CACHE_WORKER}_${cache.uuid}")
                .setInputData(ClearModalAreaCacheWorker.clearCacheWorkerData(areaName, cache.uuid))
                .setInitialDelay(cache.ttlMs.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
                .build()
        )
    }

    /**
     * Запрашивает на сервере состояние области экрана [name] с контекстом [bduiContext]
     */
    private suspend fun getArea(
        name: AreaName,
        bduiContext: BduiContext,
    ): AreaResult {
        // Unlike getScreen, there is no connectivity check here; offline errors arrive through the
        // failure branch.
        val result = networkSource.getArea(
            name = name,
            bduiContext = bduiContext
        )

        return result.fold(
            onSuccess = { areaResponse ->
                persistAreaResponseIfNeeded(areaResponse) {
                    (AreaName(areaResponse.name) == PTT_MAIN_SCREEN_SHEET_AREA_NAME || areaResponse.isModal())
                }
                domainMapper.map(areaResponse)
            },
            onFailure = {
                Timber.v(it)
                AreaResult.Error(name)
            }
        )
    }

    /**
     * Запрашивает состояние экрана:
     * - дополняет контекст данными о запуске приложения (первый запуск, открытие по диплинку)
     * - исключает модальные области, которые пользователь уже закрывал
     * - сохраняет области при необходимости и открывает модальные области по диплинку
     */
    private suspend fun getScreen(
        uri: ScreenName,
        bduiContext: BduiContext? = null,
    ): ScreenResult {
        // Returning before buildBduiAppContext keeps the launch flags unconsumed when offline.
        if (!networkDataProvider.isConnected) return ScreenResult.Error(uri)

        // The app field of the caller's context is always overwritten, even with null;
        // buildBduiAppContext runs exactly once in either branch.
        val screenBduiCtx = bduiContext?.copy(app = buildBduiAppContext())
            ?: BduiContext(app = buildBduiAppContext())

        val result = networkSource.getScreen(
            name = uri,
            bduiContext = screenBduiCtx
        )

        // The return inside getOrElse exits getScreen itself, logging the failure and returning an
        // error for this screen.
        val screenResponse = result.getOrElse {
            Timber.v(it)
            return ScreenResult.Error(uri)
        }

        // Filtering, persistence, dismissal marks and open-link events all happen here, before the
        // response is mapped.
        val processedScreenResponse = processModalAreas(screenResponse)
        return domainMapper.map(processedScreenResponse)
    }

    /**
     * Исключает из списка области, для которых выполняется [ignoreIf]
     */
    private fun ignoreModalAreasIf(areas: List<AreaResponse>, ignoreIf: (AreaResponse) -> Boolean): List<AreaResponse> {
        // Keeps the original order of the areas that are not excluded.
        return areas.filterNot { ignoreIf(it) }
    }

    /**
     * Если выполняется [predicate], сохраняет область и её секции в персистентный кэш
     * и отправляет аналитику загрузки для секций со статусом NORMAL
     */
    private suspend fun persistAreaResponseIfNeeded(
        areaResponse: AreaResponse,
        predicate: () -> Boolean,
    ) {
        val areaName = AreaName(areaResponse.name)
        // Nothing is written and no analytics are sent when the predicate is false.
        if (!predicate()) {
            return
        }

        // The area is saved first; then the stored sections for this area name are cleared and
        // replaced with the response's sections.
        persistence.areaPersistentCache.setArea(areaResponse)

        persistence.sectionsPersistentCache.clearAndUpdateSections(areaResponse.sections, areaName)

        // One analytics event is sent per section with status NORMAL; other statuses are persisted
        // but not reported.
        areaResponse.sections
            .filter { it.status == SectionResponse.Status.NORMAL }
            .forEach { sect ->
                analytics.onSectionLoaded(
                    areaName = areaResponse.name,
                    areaUuid = areaResponse.uuid,
                    uuidElement = sect.uuidElement
                )
            }
    }

    /**
     * Если у модальной области есть кэш, запоминает её как закрытую и планирует
     * очистку этого состояния по истечении TTL кэша
     */
    private fun persistModalAreaVisibilityAndRunWorker(areaName: String, cache: CacheResponse?) {
        // A modal area without a cache is neither marked nor scheduled, so the filter in
        // processModalAreas never hides it.
        if (cache != null) {
            persistence.modalAreaVisibilityCache.persistDismissedArea(areaName, cache.uuid)
            enqueueClearModalAreaCacheWorker(cache, areaName)
        }
    }

    /**
     * Для модальной области сохраняет её состояние закрытия и открывает её по диплинку
     */
    private suspend fun processModalArea(screenName: String, areaResponse: AreaResponse) {
        // Non-modal areas get no dismissal mark and no deeplink.
        if (!areaResponse.isModal()) return

        // The area is marked dismissed as soon as it is opened, so later screen loads drop it
        // while the (name, cache uuid) pair stays recorded; the scheduled worker receives the same
        // name and uuid.
        persistModalAreaVisibilityAndRunWorker(areaResponse.name, areaResponse.cache)

        val deeplink = bduiDeepLinkBuilder.build(
            areaName = areaResponse.name,
            screenName = screenName,
            modalHeightPolicy = areaResponse.modalHeightPolicy
                ?.let { json.encodeToString(it) }
                .orEmpty()
        )

        // One event per modal area, emitted in the order of the screen's areas.
        bduiSolutionIO.output(event = BduiSolutionOutput.OpenExternalLink(link = deeplink))
    }

    /**
     * Исключает из экрана области, которые пользователь уже закрывал, а для остальных
     * при необходимости сохраняет их в кэш и открывает модальные области
     */
    private suspend fun processModalAreas(screenResponse: ScreenResponse): ScreenResponse {
        // The check applies to every area, not only modal ones: an area is hidden only if it has a
        // cache and its name with that cache uuid is recorded as dismissed. A new cache uuid from
        // the server makes it visible again.
        val visibleAreas = screenResponse
            .let { modal ->
                ignoreModalAreasIf(modal.areas) { modalAreaWithCache ->
                    modalAreaWithCache.cache
                        // область без кэша не считается закрытой
                        ?.let { cache ->
                            persistence.modalAreaVisibilityCache.isDismissed(modalAreaWithCache.name, cache.uuid)
                        }
                        ?: false
                }
            }

        // Each area is handled sequentially: it is persisted first, then modal handling marks it
        // and emits the open-link event.
        visibleAreas.forEach { areaResponse ->
            persistAreaResponseIfNeeded(areaResponse) {
                (AreaName(areaResponse.name) == PTT_MAIN_SCREEN_SHEET_AREA_NAME || areaResponse.isModal())
            }
            processModalArea(screenName = screenResponse.name, areaResponse = areaResponse)
        }

        // Only the area list is replaced; the other screen fields are kept as received.
        return screenResponse.copy(areas = visibleAreas)
    }

    companion object {
        /**
         * Used as the prefix of both the unique work name and the tag, each followed by "_" and
         * the cache uuid.
         */
        private const val CLEAR_MODAL_AREA_CACHE_WORKER = "CLEAR_MODAL_AREA_CACHE_WORKER"
    }
}
