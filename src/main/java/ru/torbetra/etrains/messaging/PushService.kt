/*
 * Receives Firebase messages and tokens and forwards them to the Mindbox SDK and to the app's own
 * push pipeline. onCreate builds a PushComponent with this service as the PushContract.Service,
 * injects the fields, and then starts the common service. Injection must come first, because that
 * call reads both injected fields. Parsed messages come back from the presenter through
 * displayNotification.
 */
package ru.torbetra.etrains.messaging

import android.app.NotificationManager
import android.content.Context
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity

class PushService : FirebaseMessagingService(), PushContract.Service {

    @Inject
    lateinit var commonPushService: ICommonPushService

    @Inject
    lateinit var presenter: PushContract.Presenter

    override fun displayNotification(message: PushMessage) {
        commonPushService.displayNotification(message)
    }

    override fun onCreate() {
        super.onCreate()
        DaggerPushComponent
            .builder()
            .pushModule(PushModule(this))
            .appComponent(App.component)
            .build()
            .inject(this)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        commonPushService.onCreate(this, notificationManager, presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        commonPushService.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A Mindbox message is not excluded from the next check, so if its data is non-empty it
        // also goes through the app's own parsing.
        if (isMindboxMessage(message.data)) {
            handleMindboxMessage(message)
        }

        if (message.data.isNotEmpty()) {
            // The JSON payload is read from the data key. A missing key yields an empty string,
            // which parsing turns into an error.
            commonPushService.onMessageReceived(message.data[PUSH_ROOT] ?: "")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token is registered with Mindbox before the presenter sends it through the
        // repository.
        Mindbox.updatePushToken(applicationContext, token, MindboxFirebase)
        commonPushService.onNewToken(token)
    }

    private fun isMindboxMessage(remoteMessageData: Map<String, String>): Boolean {
        val uniqueKey = remoteMessageData[MINDBOX_UNIQUE_KEY].orEmpty()
        // The unique key must be non-blank, but for the click URL only the key's presence is
        // checked, so an empty value still counts.
        return uniqueKey.isNotBlank() && remoteMessageData.containsKey(MINDBOX_CLICK_URL)
    }

    private fun handleMindboxMessage(remoteMessage: RemoteMessage) {
        remoteMessage.data[MINDBOX_UNIQUE_KEY]
            ?.takeIf { it.isNotEmpty() }
            ?.let { Mindbox.onPushReceived(applicationContext, it) }

        // Uses the marketing push type's channel. The fallback title is its alternative title, or
        // the channel name when that resource id is null.
        Mindbox.handleRemoteMessage(
            applicationContext,
            remoteMessage,
            Push.Type.MARKETING.channelId,
            applicationContext.getString(Push.Type.MARKETING.channelNameResId),
            R.drawable.ic_etrain_ico,
            EtrainsSplashActivity::class.java,
            applicationContext.getString(
                Push.Type.MARKETING.alternativeTitleResId
                    ?: Push.Type.MARKETING.channelNameResId
            ),
            emptyMap(),
        )
    }

    private companion object {

        /**
         * Name of the data entry whose value holds the app's JSON payload.
         */
        const val PUSH_ROOT = "data"

        const val MINDBOX_UNIQUE_KEY = "uniqueKey"

        const val MINDBOX_CLICK_URL = "clickUrl"
    }
}
