/*
 * Provides Android process and app helpers. The process name is looked up by matching this pid
 * among the running app processes, and isMainProcess builds on that. Another helper checks the
 * network-state permission. loadMappingProperties reads a key-value mapping from an asset file and
 * degrades to an empty map on failure.
 */
package ru.telvolin.analytics.sdk2

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.Properties
import ru.telvolin.analytics.sdk2.logger.Logger

internal object ProcessUtils {
    fun getProcessName(context: Context): String {
        // A failing myPid becomes null, and then no process can match, so the name comes back
        // empty.
        val pid = runCatching {
            android.os.Process.myPid()
        }.getOrNull()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager, a null process list or no matching pid all lead to an empty
        // string.
        val procName = am?.runningAppProcesses?.firstNotNullOfOrNull {
            if (pid != null && it.pid == pid) it.processName else null
        }
        return procName.orEmpty()
    }

    fun hasNetworkStatePermission(context: Context) : Boolean {
        val permission = Manifest.permission.ACCESS_NETWORK_STATE
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Secondary processes usually carry a suffix after the package name, so they compare unequal
     * and return false. An empty name also returns false.
     */
    fun isMainProcess(context: Context) = getProcessName(context) == context.packageName

    // The permission name is built but not checked.
    fun checkTrackerPermission(context: Context) {
        val packageName = context.packageName
        val TRACKER_PERMISSION = "$packageName.permission.TRACKER_SERVICE_PERMISSION"
    }

    fun loadMappingProperties(context: Context): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        var stream: InputStream? = null
        try {
            // Any failure, such as a missing asset or a malformed file, is logged and the map is
            // returned empty, because the map is filled only after load succeeds.
            stream = context.assets.open("ma_mapping.properties")
            val properties = Properties()
            properties.load(stream)
            // Properties is hash-based, so entries arrive in its iteration order rather than file
            // order. The LinkedHashMap keeps that order.
            properties.entries.forEach {
                map[it.key.toString()] = it.value.toString()
            }
        } catch (e: Exception) {
            Logger.w("MA_AUTO_DATA", "Read properties failure:$e")
        } finally {
            // Closing in finally releases the asset stream on both success and failure. The stream
            // stays null if open itself threw.
            stream?.close()
        }
        return map
    }
}
