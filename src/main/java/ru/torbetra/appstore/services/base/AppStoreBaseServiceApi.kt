package ru.torbetra.appstore.services.base

import ru.torbetra.appstore.services.base.push.PushNotificationServiceDelegate
import ru.torbetra.appstore.services.base.push.PushTokenServiceDelegate

/**
 * Push notification and push token delegates that the built component exposes to callers.
 */
interface AppStoreBaseServiceApi {
    val pushNotificationServiceDelegate: PushNotificationServiceDelegate
    val pushTokenServiceDelegate: PushTokenServiceDelegate
}
