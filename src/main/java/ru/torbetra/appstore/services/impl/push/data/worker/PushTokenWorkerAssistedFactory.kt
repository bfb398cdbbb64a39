/*
 * Lets Dagger build PushTokenWorker from the context and parameters WorkManager supplies,
 * injecting every other dependency itself.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface PushTokenWorkerAssistedFactory {

    public fun create(
        appContext: Context,
        workerParameters: WorkerParameters,
    ): PushTokenWorker
}
