/*
 * Runs as a WorkManager coroutine job that removes a modal area's stored visibility records from a
 * cache backed by the "modal_area_visibility" SharedPreferences file. clearCacheWorkerData packs
 * the area name and cache UUID into the job's input. doWork parses them with getParams and passes
 * them to ModalAreaVisibilityCache.clear. Here the area name stays a plain String rather than
 * being wrapped.
 */
package ru.torbetra.bdui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import ru.torbetra.bdui.data.datasource.persistence.ModalAreaVisibilityCache
import timber.log.Timber

/**
 * Очищает сохранённую информацию о показах модальной Эрии в кеше видимости.
 */
class ClearModalAreaCacheWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(
    appContext,
    params
) {
    private data class ClearCacheArgs(
        val areaName: String,
        val cacheUuid: UUID)

    private val areaVisibilityCache: ModalAreaVisibilityCache by lazy {
        val sharedPref = appContext.getSharedPreferences("modal_area_visibility", Context.MODE_PRIVATE)
        ModalAreaVisibilityCache(sharedPref)
    }

    override suspend fun doWork(): Result {
        val data = inputData
        // If getParams returns null, the work ends with Result.failure and is not retried, and the
        // lazy cache is never created.
        return getParams(data)?.let {
            areaVisibilityCache.clear(it.areaName, it.cacheUuid)
            Result.success()
        } ?: kotlin.run {
            Result.failure()
        }
    }

    private fun getParams(data: Data): ClearCacheArgs? {
        val areaNameString = data.getString(AREA_NAME)
        val cacheUuidString = data.getString(CACHE_UUID)

        // requireNotNull rejects a missing AREA_NAME, and UUID.fromString throws on a missing or
        // malformed CACHE_UUID. runCatching turns either case into a logged error and null.
        return runCatching {
            ClearCacheArgs(
                requireNotNull(areaNameString),
                UUID.fromString(cacheUuidString),
            )
        }.onFailure {
            Timber.e(
                it,
                """
                            Не получилось запустить задачу по очистке кеша Эрии. Какие-то параметры невалидны: 
                            areaName: $areaNameString
                            cacheUuid: $cacheUuidString
                        """.trimIndent()
            )
        }.getOrNull()
    }

    companion object {
        private const val AREA_NAME = "AREA_NAME"
        private const val CACHE_UUID = "CACHE_UUID"

        /**
         * The cache UUID is written as a string because getParams reads it with getString and then
         * parses it with UUID.fromString.
         */
        fun clearCacheWorkerData(
            areaName: String,
            cacheUuid: UUID
        ): Data {
            return workDataOf(
                AREA_NAME to areaName,
                CACHE_UUID to cacheUuid.toString()
            )
        }
    }
}
