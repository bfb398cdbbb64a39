/*
 * Reacts to broadcasts by queueing storage sync work, but only when the provider's check on the
 * intent says it comes from a Tutu app. An account-manager update action queues a sync of the
 * system account storage, and a fully-removed package action queues a sync of all account
 * storages. Any other action is ignored.
 */
package ru.torbetra.tutu_id_core.data.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdScheduler

internal class TutuIdEventsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val isSourceIsTutuApp = TutuAppsOnDeviceInfoProvider(context)
            .isContainsTutuAppPackageInfo(intent)
        // A new provider and a new scheduler are built on each broadcast, so nothing is kept
        // between calls.
        val scheduler = TutuIdScheduler(context)
        when {
            isSourceIsTutuApp && intent.action == ACTION_UPDATE_SYSTEM_ACCOUNT_MANAGER -> {
                scheduler.enqueueSyncSystemAccountStorageTask()
            }

            isSourceIsTutuApp && intent.action == Intent.ACTION_PACKAGE_FULLY_REMOVED -> {
                scheduler.enqueueSyncAccountStoragesTask()
            }
        }
    }

    private companion object {
        const val ACTION_UPDATE_SYSTEM_ACCOUNT_MANAGER = "ru.torbetra.tutuid.action.UPDATE_SYSTEM_ACCOUNT_MANAGER"
    }
}
