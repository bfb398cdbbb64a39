package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway

/**
 * Creates the workers of telemetry with their dependencies; other worker classes are left to the
 * next factory of the DelegatingWorkerFactory.
 */
class TelemetryWorkerFactory(
    private val repository: FailedLogRepository,
    private val gateway: TelemetryGateway,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        FailedLogWorker::class.java.name -> FailedLogWorker(appContext, workerParameters, repository, gateway)
        else -> null
    }
}
