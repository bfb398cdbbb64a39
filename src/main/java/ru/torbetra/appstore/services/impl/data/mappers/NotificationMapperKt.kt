@file:JvmName("NotificationMapperKt")

package ru.torbetra.appstore.services.impl.data.mappers

import java.util.Objects

import ru.torbetra.appstore.services.api.notification.Notification

/**
 * Create a unique id of [Notification].
 *
 * @param title Notification title.
 * @param text Notification text.
 * @param date Notification date.
 * @param deepLink Notification deeplink.
 * @param url Notification url.
 *
 * @return Unique id of [Notification].
 */
internal fun createNotificationId(
    title: String?,
    text: String,
    date: Long,
    deepLink: String?,
    url: String?,
): Int = Objects.hash(title, text, date, deepLink, url)

/**
 * Create a unique id of [Notification].
 *
 * @param notification [Notification].
 *
 * @return Unique id of [Notification].
 */
internal fun createNotificationId(notification: Notification): Int =
    createNotificationId(
        title = notification.title,
        text = notification.text,
        date = notification.timeInMillis,
        deepLink = notification.action.deepLink,
        url = notification.action.url,
    )
