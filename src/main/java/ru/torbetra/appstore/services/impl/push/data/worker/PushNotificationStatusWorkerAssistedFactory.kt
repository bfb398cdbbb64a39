/*
 * Dagger assisted factory that builds the status worker from the context and parameters
 * WorkManager passes in, and injects its other dependencies.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context

import androidx.work.WorkerParameters

import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface PushNotificationStatusWorkerAssistedFactory {

    fun create(
        appContext: Context,
        workerParameters: WorkerParameters
    ): PushNotificationStatusWorker
}
