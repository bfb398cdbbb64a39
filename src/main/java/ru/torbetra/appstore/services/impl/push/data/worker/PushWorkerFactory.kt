/*
 * Creates a WorkManager worker for a given class name. The three push workers come from their
 * Dagger assisted factories, which add injected dependencies to the context and parameters.
 * MindboxKillSwitchWorker is built directly with the injected preferences source. An unknown name
 * returns null, which leaves creation to other factories or to WorkManager's default.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.impl.worker.mindbox.MindboxKillSwitchWorker

internal class PushWorkerFactory @Inject constructor(
    private val tokenWorkerFactory: PushTokenWorkerAssistedFactory,
    private val preferencesDataSource: PushPreferencesDataSource,
    private val notificationWorkerFactory: PushNotificationWorkerAssistedFactory,
    private val notificationStatusWorkerFactory: PushNotificationStatusWorkerAssistedFactory,
) : WorkerFactory() {

    /**
     * Keys are fully qualified names from Class.name, the same string WorkManager records for each
     * request, so a branch matches only work enqueued under that exact class.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            PushTokenWorker::class.java.name -> {
                tokenWorkerFactory.create(
                    appContext,
                    workerParameters,
                )
            }

            PushNotificationWorker::class.java.name -> {
                notificationWorkerFactory.create(
                    appContext,
                    workerParameters,
                )
            }

            PushNotificationStatusWorker::class.java.name -> {
                notificationStatusWorkerFactory.create(
                    appContext,
                    workerParameters,
                )
            }

            MindboxKillSwitchWorker::class.java.name -> {
                MindboxKillSwitchWorker(
                    appContext,
                    workerParameters,
                    preferencesDataSource
                )
            }

            else -> null
        }
}
