/*
 * Background job that reports one status of a push through the interactor. The status name and the
 * push as JSON arrive in the worker's input data under the two tag keys. The job checks the user's
 * push preference, then parses the push and acts on the status. Any exception on that path is
 * tracked in analytics as a status-sending error and ends the job as a failure.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushNotificationStatus
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor

private const val PUSH_STATUS_TAG = "PUSH_STATUS_TAG"
private const val PUSH_JSON_TAG = "PUSH_JSON_TAG"

/** Reads a required string value from the input data, failing if it is absent or not a string. */
private fun Data.requireString(key: String): String {
    // Looks in the raw map so that an absent key and a value of another type fail with separate
    // messages, and both throw IllegalArgumentException.
    val value = keyValueMap[key]
    requireNotNull(value) { "No value found by key: $key" }
    require(value is String) { "Value found by key: $key could not be casted to ${String::class}" }
    return value
}

internal class PushNotificationStatusWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val gson: Gson,
    private val interactor: PushNotificationInteractor,
    private val analytics: PushNotificationAnalytics,
    private val preferencesDataSource: PushPreferencesDataSource,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // Read outside the try so the catch block can still label the error; an absent or
        // non-string status becomes null here and later falls into the unknown-status branch.
        val statusToString = runCatching {
            inputData.requireString(PUSH_STATUS_TAG)
        }.getOrNull()
        return try {
            val pushesEnabled = preferencesDataSource.areTmPushesEnabled()
            // Disabled pushes end the job as a failure directly, without an analytics error.
            if (!pushesEnabled) return Result.failure()
            // Malformed JSON makes Gson throw, and that exception is caught below like any other
            // error.
            val push = inputData
                .requireString(PUSH_JSON_TAG)
                .let { gson.fromJson(it, Push::class.java) }
            when (statusToString) {
                "DELIVERED" -> {
                    interactor.saveAndSendDeliveredStatus(push = push)
                }
                "SHOWN" -> {
                    interactor.sendShown(push = push)
                }
                else -> throw IllegalArgumentException("Unknown status: $statusToString")
            }
            Result.success()
        } catch (exception: Exception) {
            analytics.trackError(
                PushNotificationError.SendStatus(
                    cause = exception,
                    status = when (statusToString) {
                        "DELIVERED" -> PushNotificationStatus.DELIVERED
                        "SHOWN" -> PushNotificationStatus.SHOWN
                        else -> null
                    },
                    detail = PushNotificationError.SendStatus.Detail.Worker(
                        reason = stopReasonToError()
                    )
                )
            )
            Result.failure()
        }
    }
}
