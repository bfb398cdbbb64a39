/*
 * Queues background syncs of account storages through WorkManager, all run by
 * SyncAccountStoragesWorker. One method keeps a single periodic schedule. Two methods queue
 * one-time syncs that differ only in the sync type passed as input data. Both one-time methods use
 * the same unique work name, so their requests form one chain and run in turn rather than side by
 * side. Every call wraps its WorkManager work in runCatching and drops the result, so any failure,
 * such as WorkManager not being available, is ignored and the caller gets no signal.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutuIdScheduler @Inject constructor(
    private val context: Context,
) {

    //Скейджулим работу
    fun enqueuePeriodicSyncAccountStoragesTask(
        initialDelayDuration: Duration,
        repeatIntervalDuration: Duration,
    ) {
        // REPLACE cancels any periodic work already queued under this name and starts the new
        // schedule, so calling again restarts the initial delay. Both durations reach WorkManager
        // in milliseconds, and it raises a repeat interval below its 15 minute minimum up to that
        // minimum.
        runCatching {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    /* uniqueWorkName = */
                    TUTUID_PERIODICALLY_SYNC_STORAGES_WORK_NAME,
                    /* existingPeriodicWorkPolicy = */
                    ExistingPeriodicWorkPolicy.REPLACE,
                    /* periodicWork = */
                    PeriodicWorkRequest.Builder(
                        /* workerClass = */
                        SyncAccountStoragesWorker::class.java,
                        /* repeatInterval = */
                        repeatIntervalDuration.toMillis(),
                        /* repeatIntervalTimeUnit = */
                        TimeUnit.MILLISECONDS
                    ).setInitialDelay(
                        initialDelayDuration.toMillis(),
                        TimeUnit.MILLISECONDS,
                    ).build()
                )
        }
    }

    /**
     * Queues a one-time sync of all storages. With APPEND_OR_REPLACE it runs after any unfinished
     * request under the shared name, and if the earlier request failed or was cancelled, a fresh
     * chain is started instead.
     */
    fun enqueueSyncAccountStoragesTask() {
        runCatching {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    /* uniqueWorkName = */
                    TUTUID_ONE_TIME_SYNC_STORAGES_WORK_NAME,
                    /* existingWorkPolicy = */
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    /* work = */
                    OneTimeWorkRequest.Builder(
                        /* workerClass = */
                        SyncAccountStoragesWorker::class.java
                    ).setInputData(
                        SyncAccountStoragesWorker.buildInputData(
                            SyncAccountStoragesWorker.SyncType.SYNC_ALL_STORAGES
                        )
                    ).build()
                )
        }
    }

    /**
     * Queues in the same way as the all-storages method, but the input data asks the worker to
     * update only the system storage.
     */
    fun enqueueSyncSystemAccountStorageTask() {
        runCatching {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    /* uniqueWorkName = */
                    TUTUID_ONE_TIME_SYNC_STORAGES_WORK_NAME,
                    /* existingWorkPolicy = */
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    /* work = */
                    OneTimeWorkRequest.Builder(
                        /* workerClass = */
                        SyncAccountStoragesWorker::class.java
                    ).setInputData(
                        SyncAccountStoragesWorker.buildInputData(
                            SyncAccountStoragesWorker.SyncType.UPDATE_SYSTEM_STORAGE
                        )
                    ).build()
                )
        }
    }

    private companion object {
        /**
         * Unique name that keeps at most one periodic schedule.
         */
        @Deprecated("Will be removed using WorkInfo.State.isFinished in future libs version")
        const val TUTUID_PERIODICALLY_SYNC_STORAGES_WORK_NAME =
            "tutuid_periodically_sync_storages_work"

        /**
         * Unique name shared by both one-time requests, which is what chains them.
         */
        @Deprecated("Will be removed using WorkInfo.State.isFinished in future libs version")
        const val TUTUID_ONE_TIME_SYNC_STORAGES_WORK_NAME =
            "tutuid_one_time_sync_storages_work"
    }
}
