/*
 * Dagger assisted factory that creates the worker from the runtime context and parameters,
 * injecting its remaining dependencies.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface PushNotificationWorkerAssistedFactory {

    fun create(appContext: Context, workerParameters: WorkerParameters): PushNotificationWorker
}
