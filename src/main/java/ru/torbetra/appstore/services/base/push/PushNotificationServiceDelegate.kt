/*
 * Routes incoming push payloads. Payloads with the uninstall-tracking key are dropped, and Mindbox
 * payloads go to the payload handler and the Mindbox SDK. Every other payload becomes a chain of
 * WorkManager jobs: record DELIVERED, optionally show the notification, then record SHOWN, all
 * under a unique work name equal to the push JSON. The status jobs wait for a connected network;
 * the show job has no constraint.
 */
package ru.torbetra.appstore.services.base.push

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import cloud.mindbox.mobile_sdk.Mindbox
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker
import ru.torbetra.appstore.services.api.push.PushPayloadHandler
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.base.PushWorkersClasses
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics

/**
 * Компонент для слушателей FirebasePush/HuaweiPush MessageService
 * Обработка логики события и запуск работника.
 */
class PushNotificationServiceDelegate @Inject constructor(
    private val appContext: Context,
    private val workersClasses: PushWorkersClasses,
    private val pushHandlerActivityClass: Class<out AppCompatActivity>,
    private val parser: PushParser,
    private val analytics: PushNotificationAnalytics,
    private val pushNotificationIconProvider: PushNotificationIconProvider,
    private val pushPayloadHandler: PushPayloadHandler,
    private val pushInfoVisibilityChecker: PushInfoVisibilityChecker,
) {

    /**
     * Обработка входящих push-сообщений.
     */
    fun onMessageReceived(remoteMessage: Any, pushPayload: Map<String, String>) {
        // This check comes first, so an uninstall-tracking payload is ignored even if it also
        // carries Mindbox keys.
        if (isAppsFlyerUninstallMessage(pushPayload)) return

        // A payload counts as Mindbox only with a non-blank uniqueKey and a clickUrl key; for
        // example, a uniqueKey without clickUrl falls through to the own-push path.
        if (isMindboxMessage(pushPayload)) {
            onMindboxMessageReceived(
                remoteMessage = remoteMessage,
                pushPayload = pushPayload
            )
            return
        }
        onTutuMessageReceived(pushPayload)
    }

    private fun onTutuMessageReceived(
        data: Map<String, String>,
    ) {
        // Delivery is tracked before any parsing, so it is counted even if parsing later throws.
        analytics.trackDelivered()
        val pushInfoAlreadyVisible = pushInfoVisibilityChecker.isPushInfoAlreadyVisible(
            data,
            parser.parseRemoteMessage(data)
        )
        val pushJson = parser.parseRemoteMessageToPushJson(data)
        // The push JSON is the unique work name. With APPEND_OR_REPLACE, a second arrival with
        // identical JSON is appended to the existing chain instead of running alongside it, or
        // replaces that chain if it has failed or been cancelled.
        var workContinuation = WorkManager.getInstance(appContext)
            .beginUniqueWork(
                pushJson,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                buildNotificationStatusWorkRequest(pushJson, status = "DELIVERED"),
            )
        // When the push information is already visible, only the show step is skipped; SHOWN is
        // still reported.
        if (!pushInfoAlreadyVisible) {
            workContinuation = workContinuation.then(buildShowNotificationWorker(pushJson))
        }
        // Each step in the continuation starts only after the previous one succeeds, so SHOWN is
        // never recorded ahead of DELIVERED.
        workContinuation
            .then(buildNotificationStatusWorkRequest(pushJson, status = "SHOWN"))
            .enqueue()
    }

    private fun onMindboxMessageReceived(
        remoteMessage: Any,
        pushPayload: Map<String, String>,
    ) {
        // The handler runs on GlobalScope and is not awaited, so it is tied to no lifecycle and
        // may finish after Mindbox has processed the message.
        GlobalScope.launch {
            pushPayloadHandler.handle(pushPayload)
        }
        val uniqueKey = pushPayload[MINDBOX_UNIQUE_KEY]
            ?.takeIf { it.isNotEmpty() }
        uniqueKey?.let {
            Mindbox.onPushReceived(
                context = appContext,
                uniqueKey = it
            )
        }
        // Mindbox builds and shows the notification itself on the marketing channel; the fallback
        // title is the alternative title resource, or the channel name when none is set.
        Mindbox.handleRemoteMessage(
            appContext,
            remoteMessage,
            Push.Type.MARKETING.channelId,
            appContext.getString(Push.Type.MARKETING.channelNameResId),
            pushNotificationIconProvider.smallIconResId,
            pushHandlerActivityClass,
            appContext.getString(
                Push.Type.MARKETING.alternativeTitleResId
                    ?: Push.Type.MARKETING.channelNameResId
            ),
            emptyMap(),
        )
    }

    /**
     * The tag embeds the status, for example "PUSH_STATUS_TAG. Status: SHOWN", so the two status
     * jobs of one chain can be told apart.
     */
    private fun buildNotificationStatusWorkRequest(
        pushJson: String,
        status: String,
    ): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(workersClasses.notificationStatusWorker)
            .withConnectedNetworkConstraints()
            .setInputData(
                workDataOf(
                    "PUSH_JSON_TAG" to pushJson,
                    "PUSH_STATUS_TAG" to status
                )
            )
            .addTag("PUSH_STATUS_TAG" + ". Status: " + status)
            .build()

    /**
     * The show job has no network constraint, so it can run while the device is offline.
     */
    private fun buildShowNotificationWorker(pushJson: String): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(workersClasses.showNotificationWorker)
            .setInputData(workDataOf("PUSH_NOTIFICATION_TAG" to pushJson))
            .addTag("PUSH_NOTIFICATION_TAG")
            .build()

    private fun OneTimeWorkRequest.Builder.withConnectedNetworkConstraints(): OneTimeWorkRequest.Builder =
        setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )

    private fun isAppsFlyerUninstallMessage(pushPayload: Map<String, String>): Boolean {
        return pushPayload.containsKey(APPS_FLYER_UNINSTALL_MESSAGE_KEY)
    }

    private fun isMindboxMessage(pushPayload: Map<String, String>): Boolean {
        val uniqueKey = pushPayload[MINDBOX_UNIQUE_KEY] ?: ""
        return uniqueKey.isNotBlank() && pushPayload.containsKey(MINDBOX_CLICK_URL)
    }

    private companion object {
        /**
         * The mere presence of this key marks a payload to be dropped, whatever its value.
         */
        const val APPS_FLYER_UNINSTALL_MESSAGE_KEY = "af-uinstall-tracking"

        // MindBox
        const val MINDBOX_UNIQUE_KEY = "uniqueKey"
        const val MINDBOX_CLICK_URL = "clickUrl"
    }
}
