/*
 * Reads this app's storage usage for the current user on the default volume through
 * StorageStatsManager, and reports code size alone and code plus data size.
 */
package ru.torbetra.performance.impl.metrics.size

import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Context.STORAGE_STATS_SERVICE
import android.os.Process
import android.os.storage.StorageManager
import javax.inject.Inject
import ru.torbetra.performance.impl.metrics.size.model.AppSize

internal class AppSizeCalculator @Inject constructor(
    private val application: Application,
) {
    fun calculate(): AppSize? {
        // Any exception from the service lookup or the query becomes a null result, so callers
        // skip reporting instead of failing.
        return runCatching {
            val storageStatsManager =
                application.getSystemService(STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageStats = storageStatsManager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT,
                application.packageName,
                Process.myUserHandle()
            )

            AppSize(
                codeBytes = storageStats.appBytes,
                totalBytes = storageStats.appBytes + storageStats.dataBytes
            )
        }.getOrNull()
    }
}
