// Stand-in for the Mindbox mobile SDK (cloud.mindbox:mobile-sdk is not served). Mindbox is a marketing
// service that is not rebuilt here: this keeps the device uuid on the device, takes the other calls and
// sends nothing anywhere.
package cloud.mindbox.mobile_sdk

import android.app.Activity
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import java.util.UUID

object Mindbox {

    private const val PREFS = "mindbox_stand_in"
    private const val KEY_DEVICE_UUID = "device_uuid"

    private val deviceUuidSubscriptions = mutableListOf<(String) -> Unit>()

    @Volatile
    private var deviceUuid: String? = null

    /** The SDK has no workers of its own here. */
    val mindboxWorkerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? = null
    }

    fun init(context: Context, configuration: MindboxConfiguration, pushServices: List<MindboxPushService>) {
        val uuid = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).run {
            getString(KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
                edit().putString(KEY_DEVICE_UUID, it).apply()
            }
        }
        deviceUuid = uuid
        synchronized(deviceUuidSubscriptions) { deviceUuidSubscriptions.toList() }.forEach { it(uuid) }
    }

    fun initPushServices(context: Context, pushServices: List<MindboxPushService>) = Unit

    /** Calls back with the device uuid as soon as it is known; returns the subscription id. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        deviceUuid?.let(subscription) ?: synchronized(deviceUuidSubscriptions) { deviceUuidSubscriptions.add(subscription) }
        return UUID.randomUUID().toString()
    }

    fun updateNotificationPermissionStatus(context: Context) = Unit

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) = Unit

    fun onPushReceived(context: Context, uniqueKey: String) = Unit

    fun onPushClicked(context: Context, uniqKey: String, buttonUniqKey: String?) = Unit

    /**
     * Without the SDK's push rendering, a Mindbox message is shown nowhere; returns whether it was one
     * (a message is Mindbox's when the SDK was initialised).
     */
    fun handleRemoteMessage(
        context: Context,
        message: Any?,
        channelId: String,
        channelName: String,
        pushSmallIcon: Int,
        defaultActivity: Class<out Activity>,
        channelDescription: String? = null,
        activities: Map<String, Class<out Activity>>? = null,
    ): Boolean = message != null && deviceUuid != null

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBodyJson: String) = Unit
}
