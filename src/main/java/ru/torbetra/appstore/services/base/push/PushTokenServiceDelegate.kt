/*
 * Passes a new push token on to WorkManager. Each call enqueues one one-time job of the configured
 * token worker class, carrying the token and a flag for whether it came from Huawei, tagged
 * UPDATE_TOKEN_TAG.
 */
package ru.torbetra.appstore.services.base.push

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import javax.inject.Inject
import ru.torbetra.appstore.services.base.PushWorkersClasses

/**
 * Компонент для слушателей FirebasePush/HuaweiPush MessageService
 * Обработка логики события и запуск работника.
 */
@Suppress("unused")
class PushTokenServiceDelegate @Inject constructor(
    private val appContext: Context,
    private val workersClasses: PushWorkersClasses,
) {

    fun onNewToken(newToken: String, isHuaweiToken: Boolean) {
        val request = OneTimeWorkRequest.Builder(workersClasses.tokenWorkerClass)
            .setInputData(
                workDataOf(
                    "UPDATE_TOKEN_TAG" to newToken,
                    "IS_HUAWEI_TOKEN_TAG" to isHuaweiToken
                )
            )
            .addTag("UPDATE_TOKEN_TAG")
            .build()
        // This is a plain enqueue rather than unique work, so each token change yields a separate
        // job, and none of these jobs has a network constraint.
        WorkManager.getInstance(appContext).enqueue(request)
    }
}
