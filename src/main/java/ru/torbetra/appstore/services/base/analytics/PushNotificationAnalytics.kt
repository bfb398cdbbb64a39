package ru.torbetra.appstore.services.base.analytics

import android.net.Uri
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError

/**
 * Аналитика push-уведомлений: их доставка, отображение, открытие и ошибки.
 */
interface PushNotificationAnalytics {

    /**
     * Используем чтобы пометить пушу как доставленную.
     */
    fun trackDelivered()

    /**
     * Используем чтобы пометить пушу как открытую.
     */
    fun trackOpen()

    /**
     * Используем чтобы пометить пушу как открываемую как DeepLink.
     */
    fun trackOpenAsDeeplink(uri: Uri, pushType: Push.Type)

    /**
     * Используем чтобы пометить пушу как требующую отображения.
     */
    fun trackShow(deepLinkUri: Uri?, push: Push)

    /**
     * Используем чтобы мы могли залогировать ошибку отображения пуши.
     */
    fun trackError(error: PushNotificationError)
}
