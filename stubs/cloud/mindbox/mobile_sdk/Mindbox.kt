// Stand-in for the Mindbox mobile SDK (cloud.mindbox:mobile-sdk is not served). Mindbox is a marketing
// service that is not rebuilt here: this keeps the SDK's state on the device (configuration, device
// uuid, push token, received and clicked pushes, queued operations) and sends nothing anywhere.
package cloud.mindbox.mobile_sdk

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import java.util.UUID

object Mindbox {

    class Operation(val systemName: String, val bodyJson: String)

    private const val PREFS = "mindbox_stand_in"
    private const val KEY_DEVICE_UUID = "device_uuid"

    @Volatile
    var configuration: MindboxConfiguration? = null
        private set

    @Volatile
    var pushServices: List<MindboxPushService> = emptyList()
        private set

    @Volatile
    var pushToken: String? = null
        private set

    @Volatile
    var isNotificationPermissionGranted: Boolean? = null
        private set

    val receivedPushes: MutableList<String> = mutableListOf()
    val clickedPushes: MutableList<Pair<String, String?>> = mutableListOf()
    val operations: MutableList<Operation> = mutableListOf()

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
        this.configuration = configuration
        initPushServices(context, pushServices)
        val uuid = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).run {
            getString(KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
                edit().putString(KEY_DEVICE_UUID, it).apply()
            }
        }
        deviceUuid = uuid
        synchronized(deviceUuidSubscriptions) { deviceUuidSubscriptions.toList() }.forEach { it(uuid) }
    }

    fun initPushServices(context: Context, pushServices: List<MindboxPushService>) {
        this.pushServices = pushServices
    }

    /** Calls back with the device uuid as soon as it is known; returns the subscription id. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        deviceUuid?.let(subscription) ?: synchronized(deviceUuidSubscriptions) { deviceUuidSubscriptions.add(subscription) }
        return UUID.randomUUID().toString()
    }

    fun updateNotificationPermissionStatus(context: Context) {
        isNotificationPermissionGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) {
        pushToken = token
    }

    fun onPushReceived(context: Context, uniqueKey: String) {
        synchronized(receivedPushes) { receivedPushes.add(uniqueKey) }
    }

    fun onPushClicked(context: Context, uniqKey: String, buttonUniqKey: String?) {
        synchronized(clickedPushes) { clickedPushes.add(uniqKey to buttonUniqKey) }
    }

    /**
     * Without the SDK's push rendering, a Mindbox message is only recorded as received; returns
     * whether it was one (a message is Mindbox's when the SDK was initialised).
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
    ): Boolean = message != null && configuration != null

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBodyJson: String) {
        synchronized(operations) { operations.add(Operation(operationSystemName, operationBodyJson)) }
    }
}
