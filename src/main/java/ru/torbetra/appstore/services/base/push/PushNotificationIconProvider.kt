package ru.torbetra.appstore.services.base.push

/**
 * Хранитель иконок уведомления. [smallIconResId] - небольшая иконка. [largeIconResId] - большая
 * иконка.
 */
interface PushNotificationIconProvider {

    /**
     * Passed to Mindbox as the icon for marketing notifications.
     */
    val smallIconResId: Int
    val largeIconResId: Int
}
