/*
 * Cancels every enqueued WorkManager job at most once per stored flag. The flag gates the run,
 * then enqueued work is queried, its count is sent to telemetry, and each job is cancelled in
 * parallel. Completion is reported only if something was cancelled.
 */
package ru.torbetra.app.init.impl.workmanager.cleaner

import android.content.Context
import androidx.concurrent.futures.await
import androidx.core.content.edit
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.torbetra.core.data.AppPreferences
import timber.log.Timber

internal class WorkManagerCleaner @Inject constructor(
    private val context: Context,
    private val preferences: AppPreferences,
    private val telemetry: WorkManagerCleanerTelemetry,
) {

    suspend fun clean() {
        if (!isCleaningRequired()) {
            logd("cleaning is not required")
            return
        }
        val workManager = WorkManager.getInstance(context)
        val enqueuedWork = workManager.getEnqueuedWorks()
        logd("enqueued work count: ${enqueuedWork.size}")
        telemetry.sendEnqueuedWorksInfo(enqueuedWork)
        if (enqueuedWork.isNotEmpty()) {
            workManager.cancelAll(enqueuedWork)
            logd("enqueued works cancelled")
            telemetry.sendCleaningCompleted()
        }
    }

    private suspend fun WorkManager.getEnqueuedWorks(): List<WorkInfo> {
        val query = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()
        // Takes only the first flow emission, a snapshot of the work enqueued right now; a null
        // result becomes an empty list.
        return getWorkInfosFlow(query).firstOrNull().orEmpty()
    }

    /**
     * The flag is saved before any cancelling happens, so a crash or failure later in clean() does
     * not lead to a retry on a later call.
     */
    private fun isCleaningRequired(): Boolean {
        if (preferences.getBoolean(KEY_IS_CLEANED, false)) {
            return false
        }
        preferences.edit {
            putBoolean(KEY_IS_CLEANED, true)
        }
        return true
    }

    private suspend fun WorkManager.cancelAll(workInfos: List<WorkInfo>) {
        // supervisorScope and runCatching keep one failed cancellation from stopping the others,
        // and joinAll waits for all of them before returning.
        supervisorScope {
            workInfos.map { info ->
                launch {
                    runCatching {
                        // await suspends until WorkManager reports that the cancel operation has
                        // finished.
                        cancelWorkById(info.id).result.await()
                    }
                }
            }.joinAll()
        }
    }

    private fun logd(message: String) {
        Timber.tag("WorkManagerCleaner").d(message)
    }

    companion object {
        private const val KEY_IS_CLEANED = "is_work_manager_cleaned"
    }
}
