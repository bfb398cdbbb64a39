/*
 * Supplies the etrains small and large drawable resource IDs for push notification icons.
 */
package ru.torbetra.appstore.services.impl.push

import ru.torbetra.appstore.baseservice.R
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider

class EtrainsPushNotificationIconProviderImpl : PushNotificationIconProvider {
    override val smallIconResId: Int
        get() = R.drawable.ass_ic_etrains_small
    override val largeIconResId: Int
        get() = R.drawable.ass_ic_etrains_large
}
