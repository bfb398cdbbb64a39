/*
 * A background job that switches the Mindbox preference off through the injected push preferences
 * source. Its constructor needs that source on top of the standard worker arguments, so
 * WorkManager needs a factory that supplies it.
 */
package ru.torbetra.appstore.services.impl.worker.mindbox

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import timber.log.Timber

class MindboxKillSwitchWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val preferencesDataSource: PushPreferencesDataSource,
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Any exception is logged and returned as failure, which WorkManager treats as final and does
     * not retry.
     */
    override suspend fun doWork(): Result =
        try {
            preferencesDataSource.setIsMindboxEnabled(false)
            Result.success()
        } catch (e: IOException) {
            Timber.e(e)
            Result.failure()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
}
