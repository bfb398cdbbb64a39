/*
 * Typed failures for push notification work, as a sealed Throwable tree with one branch for
 * sending a notification's status and one for showing it. Each branch nests a sealed Detail, so a
 * when over it is exhaustive, and worker-related details wrap a WorkerStopReason.
 */
package ru.torbetra.appstore.services.api.push.domain.error

import ru.torbetra.appstore.services.api.push.domain.PushNotificationStatus

sealed class PushNotificationError(
    override val cause: Throwable?
) : Throwable(cause) {

    class SendStatus(
        cause: Throwable?,
        val status: PushNotificationStatus?,
        val detail: Detail,
    ) : PushNotificationError(cause) {
        sealed interface Detail {
            object NO_MESSAGE_ID : Detail
            @JvmInline
            value class Worker(val reason: WorkerStopReason) : Detail
            object API_CALL_FAILED : Detail
        }
    }

    /**
     * cause defaults to null, so Show can be built with only a detail, such as
     * NOTIFICATIONS_DISABLED.
     */
    class Show(
        cause: Throwable? = null,
        val detail: Detail
    ) : PushNotificationError(cause) {
        sealed interface Detail {
            @JvmInline
            value class Worker(val reason: WorkerStopReason) : Detail
            object NOTIFICATIONS_DISABLED : Detail
        }
    }

    /**
     * Constants follow WorkManager's stop-reason names.
     */
    enum class WorkerStopReason {
        UNKNOWN,
        WM_STOP_REASON_CANCELLED_BY_APP,
        WM_STOP_REASON_PREEMPT,
        WM_STOP_REASON_TIMEOUT,
        WM_STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW,
        WM_STOP_REASON_CONSTRAINT_CHARGING,
        WM_STOP_REASON_CONSTRAINT_CONNECTIVITY,
        WM_STOP_REASON_CONSTRAINT_DEVICE_IDLE,
        WM_STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW,
        WM_STOP_REASON_QUOTA
    }
}
