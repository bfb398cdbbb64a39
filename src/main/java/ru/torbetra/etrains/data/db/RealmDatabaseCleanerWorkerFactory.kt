/*
 * WorkManager passes the class name of the worker it needs. On a match, this factory gives the app
 * context, the work parameters and the injected RealmTelemetry to that worker's constructor.
 */
package ru.torbetra.etrains.data.db

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.torbetra.etrains.telemetry.RealmTelemetry

/**
 * Builds RealmDatabaseCleanerWorker with its telemetry; other worker classes are left to the
 * other factories.
 */
class RealmDatabaseCleanerWorkerFactory @Inject constructor(
    private val realmTelemetry: RealmTelemetry
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            // The match is on the exact name from Class.getName, so any other string, including
            // the name of a subclass, goes to the null branch.
            RealmDatabaseCleanerWorker::class.java.name -> RealmDatabaseCleanerWorker(
                appContext,
                workerParameters,
                realmTelemetry
            )

            else -> null
        }
}
