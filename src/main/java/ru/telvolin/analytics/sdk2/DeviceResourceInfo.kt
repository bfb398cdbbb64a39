/*
 * Measures the device's total RAM, system-partition size and app external-storage size once, at
 * construction, each inside measureTimedValue so the property holds both the value in mebibytes
 * and how long reading it took. A reading is skipped, giving null, when its key is in
 * cpuAndSensorKeys, and any thrown error also becomes null.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.SdkConstants.cpuAndSensorKeys
import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import kotlin.time.measureTimedValue

internal class DeviceResourceInfo(
    private val appContext: Context,
    systemManagerWrapper: ConnectivityProvider
) {

    val ramInfo =
        measureTimedValue {
            if ("ram_t" in cpuAndSensorKeys) {
                null
            } else {
                runCatching {
                    val mi = ActivityManager.MemoryInfo()
                    val activityManager =
                        systemManagerWrapper.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    activityManager?.getMemoryInfo(mi)
                    // With no activity manager, getMemoryInfo is skipped and the fresh MemoryInfo
                    // reports 0. Division by 1048576 truncates, so 3,500,000,000 bytes gives 3337.
                    mi.totalMem / 1048576
                }.getOrNull()
            }
        }

    val storageInfo =
        measureTimedValue {
            if ("storage_inter_t" in cpuAndSensorKeys) {
                null
            } else {
                runCatching {
                    val stats = StatFs(Environment.getRootDirectory().absolutePath)
                    stats.totalBytes / 1048576
                }.getOrNull()
            }
        }

    val sharedStorageInfo =
        measureTimedValue {
            if ("storage_shared_t" in cpuAndSensorKeys) {
                null
            } else {
                runCatching {
                    val path = appContext.getExternalFilesDir(null)
                    // An absent or unreadable external files directory yields null rather than a
                    // size.
                    if (path?.canRead() == true) {
                        val stats = StatFs(path.absolutePath)
                        stats.totalBytes / 1048576
                    } else {
                        null
                    }
                }.getOrNull()
            }
        }
}
