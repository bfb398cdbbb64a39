/*
 * Holds one internal string constant whose value matches its name.
 */
package ru.torbetra.appstore.services.base.push.workmanager

internal object NotificationWorkerTags {
    const val PUSH_NOTIFICATION_TAG = "PUSH_NOTIFICATION_TAG"
}
