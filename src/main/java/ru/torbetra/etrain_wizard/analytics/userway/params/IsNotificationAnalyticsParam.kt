/*
 * Wraps the notification flag Boolean and emits it under the key is_notification.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsNotificationAnalyticsParam(
    private val isNotification: Boolean,
) {

    fun getAnalyticsParam() = "is_notification" to isNotification.getAnalyticsParam()
}
