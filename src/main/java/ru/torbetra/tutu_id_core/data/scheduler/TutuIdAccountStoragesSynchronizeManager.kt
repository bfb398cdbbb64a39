/*
 * Schedules the daily account-storage sync and notifies the sibling apps. Registration computes
 * the delay until this app's configured time and enqueues a job that repeats every 24 hours. It
 * then records the app type in the shared multiprocess settings. The broadcast method sends one
 * ordered broadcast to each other AppType's TutuIdEventsBroadcastReceiver.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.time.Duration
import java.time.ZonedDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.LazyThreadSafetyMode

import ru.torbetra.tutu_id_core.data.broadcast.TutuIdEventsBroadcastReceiver
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage
import ru.torbetra.tutu_id_core.data.model.AppType

@Singleton
internal class TutuIdAccountStoragesSynchronizeManager @Inject constructor(
    private val syncAccountStoragesTimeProvider: SyncAccountStoragesTimeProvider,
    private val tutuIdScheduler: TutuIdScheduler,
    private val accountSharingSettingsMultiprocessStorage: AccountSharingSettingsMultiprocessStorage,
    private val appType: AppType,
    private val context: Context
) {

    private fun getDelayBeforeFirstSync(): Duration {
        val now = ZonedDateTime.now()
        val time = syncAccountStoragesTimeProvider.provide()

        val firstDateTime = withHourAndMinuteNextAfterCurrent(
            current = ZonedDateTime.now(),
            hour = time.hour,
            minute = time.minute
        )
        return Duration.between(now, firstDateTime)
    }

    /**
     * Returns the nearest moment at the given hour and minute that is not before [current].
     */
    private fun withHourAndMinuteNextAfterCurrent(
        current: ZonedDateTime,
        hour: Int,
        minute: Int
    ): ZonedDateTime {
        // Seconds are zeroed but nanoseconds are kept. For example, at 14:30 with an 18:00 target,
        // dt is 18:00 today and the delay is 3.5 hours. At 19:00, dt is before current, so 18:00
        // tomorrow is used and the delay is 23 hours.
        val dt = current.withHour(hour).withMinute(minute).withSecond(0)
        return if (dt.isBefore(current)) {
            dt.plusDays(1)
        } else {
            dt
        }
    }

    fun registerTriggersForExecuteSyncStorages() {
        val delayBeforeFirstSync = getDelayBeforeFirstSync()

        tutuIdScheduler.enqueuePeriodicSyncAccountStoragesTask(
            initialDelayDuration = delayBeforeFirstSync,
            repeatIntervalDuration = SCHEDULE_INTERVAL_DURATION
        )

        // This is stored only after the job is enqueued, so the recorded type belongs to an app
        // that has scheduled the sync.
        accountSharingSettingsMultiprocessStorage.appTypeInitializerForSyncStorages = appType
    }

    fun sendSyncSystemStorageBroadcast() {
        // One Intent is reused and only its component changes per target. The data URI carries the
        // sending app's id.
        val intent = Intent(ACTION_UPDATE_SYSTEM_ACCOUNT_MANAGER, Uri.parse("package:${appType.appId}"))

        appTypes
            .filterNot { it == appType }
            .forEach {
                intent.component = ComponentName(
                    /* packageName = */ it.appId,
                    /* cls = */ TutuIdEventsBroadcastReceiver::class.java.canonicalName ?: ""
                )
                context.sendOrderedBroadcast(intent, null)
            }
    }

    private companion object {
        @JvmStatic
        val SCHEDULE_INTERVAL_DURATION: Duration = Duration.ofHours(24)

        const val ACTION_UPDATE_SYSTEM_ACCOUNT_MANAGER = "ru.torbetra.tutuid.action.UPDATE_SYSTEM_ACCOUNT_MANAGER"

        /**
         * NONE skips locking on first access. Caching also avoids values() copying a new array on
         * every call.
         */
        val appTypes by lazy(LazyThreadSafetyMode.NONE) { AppType.values() }
    }
}
