/*
 * Runs a WorkManager background job that syncs account storages in one of two modes, chosen by its
 * input data. Its dependencies are field-injected from a Dagger component built at the start of
 * doWork, so the injected fields are usable only after that call. buildInputData writes the mode
 * name under a key that getSyncType reads back. Any failure, including a missing or unknown mode,
 * ends the run with Result.failure rather than a retry.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType
import ru.torbetra.tutu_id_core.di.DaggerTutuIdSyncAccountStoragesWorkerComponent

internal class SyncAccountStoragesWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var accountStorageSynchronizer: TutuIdAccountStoragesSynchronizer

    @Inject
    lateinit var accountStoragesType: AccountStoragesType

    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    override suspend fun doWork(): Result {
        return try {
            // This must come first, because the lateinit fields throw if they are read before
            // injection.
            buildAndInjectDi()

            val syncType = getSyncType(inputData)

            when (syncType) {
                SyncType.SYNC_ALL_STORAGES -> {
                    synchronizeAvailableStorages()
                }

                SyncType.UPDATE_SYSTEM_STORAGE -> {
                    synchronizeSystemStorageIfAvailable()
                }
            }
            Result.success()
        } catch (ex: Throwable) {
            // Catching Throwable turns every error into failure, whether it is a bad sync type or
            // an exception from the synchronizer.
            Result.failure()
        }
    }

    private fun buildAndInjectDi() {
        DaggerTutuIdSyncAccountStoragesWorkerComponent.factory()
            .create(context = applicationContext)
            .inject(syncAccountStoragesWorker = this)
    }

    private suspend fun synchronizeAvailableStorages() {
        withContext(dispatchersProvider.io) {
            accountStorageSynchronizer.synchronizeAvailableStorages(usedStoragesType = accountStoragesType)
        }
    }

    private suspend fun synchronizeSystemStorageIfAvailable() {
        // The system storage is touched only when the configured type is ALL; otherwise the run
        // succeeds without doing anything.
        if (accountStoragesType == AccountStoragesType.ALL) {
            withContext(dispatchersProvider.io) {
                accountStorageSynchronizer.synchronizeSystemStorageIfAvailable()
            }
        }
    }

    enum class SyncType {
        UPDATE_SYSTEM_STORAGE,
        SYNC_ALL_STORAGES
    }

    companion object {
        private const val SYNC_TYPE_PARAM = "syncTypeParam"

        @Throws(IllegalArgumentException::class)
        private fun getSyncType(data: Data): SyncType {
            val stringType = data.getString(SYNC_TYPE_PARAM)
            if (stringType != null) {
                // valueOf throws IllegalArgumentException for any string that is not exactly the
                // name of an enum constant.
                return SyncType.valueOf(value = stringType)
            } else {
                throw IllegalArgumentException()
            }
        }

        fun buildInputData(syncType: SyncType): Data {
            return Data.Builder()
                .putString(SYNC_TYPE_PARAM, syncType.name)
                .build()
        }
    }
}
