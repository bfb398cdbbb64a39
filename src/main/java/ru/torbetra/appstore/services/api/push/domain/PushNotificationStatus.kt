/*
 * Enumerates three states of a push notification: delivered, shown and opened.
 */
package ru.torbetra.appstore.services.api.push.domain

enum class PushNotificationStatus {
    DELIVERED,
    SHOWN,
    OPENED
}
