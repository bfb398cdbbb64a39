/*
 * Schedules retries by enqueuing one unique FailedLogWorker job with WorkManager. The job runs
 * only while a network connection is available.
 */
package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ru.torbetra.telemetry.sendVerboseLog
import java.util.concurrent.TimeUnit

class WorkManagerLogRetryHandler(
    private val context: Context
) : LogRetryHandler {
    private fun scheduleWorkManagerRetry() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(FailedLogWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15L,
                TimeUnit.SECONDS
            )
            .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                FailedLogWorker.WORK_NAME,
                ExistingWorkPolicy.KEEP,
                workRequest
            )
    }

    override fun scheduleRetry() {
        sendVerboseLog("Scheduling retry with WorkManager")
        scheduleWorkManagerRetry()
    }
}
