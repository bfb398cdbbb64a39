/*
 * Reports on the running process and thread from Android system services: the process name,
 * whether it is the app's main process, whether it is in the foreground, and whether the caller is
 * on the main thread. The name comes from scanning the running app processes for this pid. The
 * main-process check compares that name with the package name.
 */
package ru.torbetra.commontools.api.system

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import androidx.core.content.ContextCompat

object ProcessUtils {

    /**
     * Empty when the ActivityManager service is unavailable or no entry matches this pid.
     */
    private val Context.myProcessName: String
        get() = ContextCompat.getSystemService(this, ActivityManager::class.java)
            ?.runningAppProcesses
            ?.firstOrNull { it.pid == android.os.Process.myPid() }
            ?.processName
            .orEmpty()

    @JvmStatic
    val Context.processName: String
        get() = myProcessName

    @JvmStatic
    val Context.isMainProcess: Boolean
        get() = packageName == myProcessName

    @JvmStatic
    val Context.isForegroundProcess: Boolean
        @Suppress("DEPRECATION")
        get() {
            val rapInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(rapInfo)
            // A foreground importance caused only by a service or provider in use does not count.
            return rapInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                rapInfo.importanceReasonCode != ActivityManager.RunningAppProcessInfo.REASON_SERVICE_IN_USE &&
                rapInfo.importanceReasonCode != ActivityManager.RunningAppProcessInfo.REASON_PROVIDER_IN_USE
        }

    /**
     * Function forms of the properties above (their JVM getter names).
     */
    @JvmName("processNameOf")
    fun getProcessName(context: Context): String = context.processName

    @JvmName("isMainProcessOf")
    fun isMainProcess(context: Context): Boolean = context.isMainProcess

    @JvmName("isForegroundProcessOf")
    fun isForegroundProcess(context: Context): Boolean = context.isForegroundProcess

    @JvmStatic
    val isMainThread: Boolean
        get() = Looper.getMainLooper().thread == Thread.currentThread()
}
