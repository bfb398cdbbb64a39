/*
 * Resends stored failed telemetry logs as a background job. It loads every pending entity from the
 * repository, maps each one to the internal log form, and hands each to the gateway's retrySend.
 * Returning retry makes WorkManager run the job again later.
 */
package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.sendVerboseLog
import kotlin.coroutines.cancellation.CancellationException

class FailedLogWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val failedLogRepository: FailedLogRepository,
    private val gateway: TelemetryGateway
) : CoroutineWorker(context, workerParams) {

    /**
     * Processes every stored failed log once per run. It reports success only when every
     * resend worked; otherwise it asks to be rescheduled by its backoff policy.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        sendVerboseLog("FailedLogWorker started")
        val failedLogs = failedLogRepository.getAllFailedPendingLogs()

        if (failedLogs.isEmpty()) {
            return ListenableWorker.Result.success()
        }

        // All entities are mapped before any send starts.
        val internalLogs = failedLogs.map { FailedLogMapper.toInternalLog(it) }

        var anyFailed = false
        // One failed send does not stop the loop. The remaining logs are still tried, and the flag
        // records that a failure happened.
        internalLogs.forEach { log ->
            try {
                gateway.retrySend(log)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                sendVerboseLog("Failed to retry log", e)
                anyFailed = true
            }
        }
        // With three logs where only the second throws, all three are attempted and retry is
        // returned.
        return if (anyFailed) ListenableWorker.Result.retry() else ListenableWorker.Result.success()
    }

    companion object {
        const val WORK_NAME = "failed_log_worker"
    }
}
