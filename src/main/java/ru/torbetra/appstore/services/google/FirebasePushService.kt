/*
 * Receives Firebase messaging callbacks and routes them onward. Incoming messages go to the push
 * notification delegate. New tokens go to the push token delegate, Mindbox and AppsFlyer. Both
 * delegates are taken from the base service API in onCreate, so they must be assigned before any
 * callback runs.
 */
package ru.torbetra.appstore.services.google

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ru.torbetra.appstore.services.base.AppStoreBaseService
import ru.torbetra.appstore.services.base.push.PushNotificationServiceDelegate
import ru.torbetra.appstore.services.base.push.PushTokenServiceDelegate

@Suppress("unused")
public class FirebasePushService : FirebaseMessagingService() {

    private lateinit var pushTokenDelegate: PushTokenServiceDelegate

    private lateinit var pushNotificationDelegate: PushNotificationServiceDelegate

    override fun onCreate() {
        val api = AppStoreBaseService.requireApi()

        pushTokenDelegate = api.pushTokenServiceDelegate
        pushNotificationDelegate = api.pushNotificationServiceDelegate
        // The delegates are assigned before super.onCreate, so they already exist when the base
        // service starts delivering callbacks.
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message's data map is passed separately as the payload, alongside the full message.
        pushNotificationDelegate.onMessageReceived(remoteMessage = remoteMessage, pushPayload = remoteMessage.data)
    }

    override fun onNewToken(newToken: String) {
        // The token is flagged as not a Huawei token.
        pushTokenDelegate.onNewToken(newToken, isHuaweiToken = false )

        // The same token is also registered with Mindbox through its Firebase provider and with
        // AppsFlyer for uninstall tracking.
        Mindbox.updatePushToken(applicationContext, newToken, MindboxFirebase)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)
    }
}
