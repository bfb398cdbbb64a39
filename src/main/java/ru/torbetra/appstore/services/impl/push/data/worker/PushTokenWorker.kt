/*
 * Runs a background job that sends the push token from its input data through PushTokenRepo. It
 * gives up early when the job is flagged with isHuaweiToken while the GMS source is available, or
 * when push preferences are disabled. Failed sends are tracked and still count as success. Any
 * exception raised while reading input or checking state is tracked as a client error and fails
 * the job.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.api.push.domain.PushTokenRepo
import ru.torbetra.appstore.services.api.push.domain.error.PushTokenError
import ru.torbetra.appstore.services.base.analytics.PushTokenAnalytics

public class PushTokenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val pushTokenRepo: PushTokenRepo,
    private val preferencesDataSource: PushPreferencesDataSource,
    private val mobileServicesAvailability: MobileServicesAvailability,
) : CoroutineWorker(appContext, workerParameters) {

    private val areGmsAvailable
        get() = mobileServicesAvailability.isAvailable(MobileServicesAvailability.ServicesSource.GMS)

    /**
     * Reads the Boolean under IS_HUAWEI_TOKEN_TAG on each access; a missing or non-Boolean value
     * makes require throw IllegalArgumentException, which doWork catches.
     */
    private val isHuaweiToken: Boolean
        get() {
            val value = inputData.keyValueMap["IS_HUAWEI_TOKEN_TAG"]
            requireNotNull(value) { "No value found by key: IS_HUAWEI_TOKEN_TAG" }
            require(value is Boolean) {
                "Value found by key: IS_HUAWEI_TOKEN_TAG could not be casted to ${Boolean::class}"
            }
            return value
        }

    private suspend fun onUpdateToken(token: String): Result {
        pushTokenRepo.sendPushTokenIfChanged(token)
            .onErrorResumeNext {
                PushTokenAnalytics.trackError(PushTokenError.SendPush(it))
                Completable.complete()
            }
            .await()
        return Result.success()
    }

    override suspend fun doWork(): Result {
        return try {
            // The availability check runs only for tokens flagged isHuaweiToken; because that flag
            // is read first, a missing flag fails the job even when pushes are disabled.
            if (isHuaweiToken && areGmsAvailable) {
                return Result.failure()
            }
            if (preferencesDataSource.areTmPushesDisabled()) {
                return Result.failure()
            } else {
                // The token must be a String under UPDATE_TOKEN_TAG; otherwise require throws and
                // the catch below turns it into a tracked failure.
                val token = inputData.keyValueMap["UPDATE_TOKEN_TAG"]
                requireNotNull(token) { "No value found by key: UPDATE_TOKEN_TAG" }
                require(token is String) {
                    "Value found by key: UPDATE_TOKEN_TAG could not be casted to ${String::class}"
                }
                onUpdateToken(token)
            }
        } catch (e: Exception) {
            PushTokenAnalytics.trackError(PushTokenError.Client(e))
            Result.failure()
        }
    }
}
