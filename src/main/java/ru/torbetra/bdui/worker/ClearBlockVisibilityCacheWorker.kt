/*
 * Runs as a WorkManager coroutine job that removes a block's stored visibility records from a
 * cache backed by the "banners_visibility" SharedPreferences file. Callers build the job's input
 * with clearCacheWorkerData, which stores the block UUID, area name and cache UUID as strings
 * under fixed keys. doWork reads them back through getParams and calls BlockVisibilityCache.clear
 * only when all three parse; otherwise it logs the bad values and ends with Result.failure, which
 * WorkManager does not retry.
 */
package ru.torbetra.bdui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache
import ru.torbetra.bdui.domain.models.AreaName
import timber.log.Timber

/**
 * Очищает сохранённую информацию о показах Блока в кеше видимости.
 */
class ClearBlockVisibilityCacheWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(
        appContext,
        params
    ) {

    private data class ClearCacheArgs(
        val blockUuid: UUID,
        val areaName: AreaName,
        val cacheUuid: UUID)

    /**
     * Because this is lazy, the preferences file is opened only when doWork reaches clear, so
     * input that fails to parse never touches the cache.
     */
    private val blockVisibilityCache: BlockVisibilityCache by lazy {
        val sharedPref = appContext.getSharedPreferences("banners_visibility", Context.MODE_PRIVATE)
        BlockVisibilityCache(sharedPref)
    }

    override suspend fun doWork(): Result {
        val data = inputData
        return getParams(data)?.let {
            blockVisibilityCache.clear(it.blockUuid, it.areaName, it.cacheUuid)
            Result.success()
        } ?: kotlin.run {
            Result.failure()
        }
    }

    /**
     * UUID.fromString throws on a null or malformed value and requireNotNull throws on a missing
     * area name. runCatching turns any of these into a logged error and null, so a BLOCK_UUID of
     * "abc" makes doWork fail instead of crashing.
     */
    private fun getParams(data: Data): ClearCacheArgs? {
        val bannerUuidString = data.getString(BLOCK_UUID)
        val areaNameString = data.getString(AREA_NAME)
        val cacheUuidString = data.getString(CACHE_UUID)

        return runCatching {
            ClearCacheArgs(
                UUID.fromString(bannerUuidString),
                AreaName(requireNotNull(areaNameString)),
                UUID.fromString(cacheUuidString),
            )
        }.onFailure {
            Timber.e(
                it,
                """
                            Не получилось запустить задачу по очистке кеша Блока. Какие-то параметры невалидны: 
                            bannerUuid: $bannerUuidString
                            areaName: $areaNameString
                            cacheUuid: $cacheUuidString
                        """.trimIndent()
            )
        }.getOrNull()
    }

    companion object {
        private const val BLOCK_UUID = "BLOCK_UUID"
        private const val AREA_NAME = "AREA_NAME"
        private const val CACHE_UUID = "CACHE_UUID"

        /**
         * The UUIDs are stored in their string form so that getParams can parse them back with
         * UUID.fromString under the same keys.
         */
        fun clearCacheWorkerData(
            blockUuid: UUID,
            areaName: AreaName,
            cacheUuid: UUID
        ): Data {
            return workDataOf(
                BLOCK_UUID to blockUuid.toString(),
                AREA_NAME to areaName.value,
                CACHE_UUID to cacheUuid.toString()
            )
        }
    }
}
