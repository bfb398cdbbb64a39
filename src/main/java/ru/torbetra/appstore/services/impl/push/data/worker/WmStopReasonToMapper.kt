/*
 * Turns the reason WorkManager gives for stopping a worker into a
 * PushNotificationError.WorkerStopReason for error reporting.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.os.Build
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError

internal fun ListenableWorker.stopReasonToError(): PushNotificationError.WorkerStopReason {
    // stopReason is read only on API level S and above; on older devices the result is always
    // UNKNOWN.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Each listed WorkInfo constant maps to the WorkerStopReason with the matching name.
        // STOP_REASON_NOT_STOPPED and any other unlisted code yield UNKNOWN, so STOP_REASON_QUOTA
        // gives WM_STOP_REASON_QUOTA while an unmapped code gives UNKNOWN.
        return when (stopReason) {
            WorkInfo.STOP_REASON_NOT_STOPPED -> PushNotificationError.WorkerStopReason.UNKNOWN
            WorkInfo.STOP_REASON_CANCELLED_BY_APP -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CANCELLED_BY_APP
            WorkInfo.STOP_REASON_PREEMPT -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_PREEMPT
            WorkInfo.STOP_REASON_TIMEOUT -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_TIMEOUT
            WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW
            WorkInfo.STOP_REASON_CONSTRAINT_CHARGING -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_CHARGING
            WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_CONNECTIVITY
            WorkInfo.STOP_REASON_CONSTRAINT_DEVICE_IDLE -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_DEVICE_IDLE
            WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW
            WorkInfo.STOP_REASON_QUOTA -> PushNotificationError.WorkerStopReason.WM_STOP_REASON_QUOTA
            else -> PushNotificationError.WorkerStopReason.UNKNOWN
        }
    }
    return PushNotificationError.WorkerStopReason.UNKNOWN
}
