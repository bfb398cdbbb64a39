/*
 * Picks a fixed time of day, always at minute zero, for account-storage sync based on the app
 * type, with midnight for any other type.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.model.AppType

internal class DefaultSyncAccountStoragesTimeProvider @Inject constructor(
    private val appType: AppType
) : SyncAccountStoragesTimeProvider {

    override fun provide(): SyncAccountStoragesTime {
        // Each listed type gets its own hour in the 0–23 range that the manager later passes to
        // ZonedDateTime.withHour.
        return when (appType) {
            AppType.PTT -> SyncAccountStoragesTime(3, 0)
            AppType.ETRAIN -> SyncAccountStoragesTime(6, 0)
            AppType.AVIA -> SyncAccountStoragesTime(12, 0)
            AppType.TRAIN -> SyncAccountStoragesTime(18, 0)
            AppType.BUS -> SyncAccountStoragesTime(23, 0)
            else -> SyncAccountStoragesTime(0, 0)
        }
    }
}
