/*
 * Supplies the generic notification small and large drawable resource IDs for push icons.
 */
package ru.torbetra.appstore.services.impl.push

import ru.torbetra.appstore.baseservice.R
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider

class PttPushNotificationIconProviderImpl : PushNotificationIconProvider {
    override val smallIconResId: Int
        get() = R.drawable.ass_ic_notification_small
    override val largeIconResId: Int
        get() = R.drawable.ass_ic_notification_large
}
