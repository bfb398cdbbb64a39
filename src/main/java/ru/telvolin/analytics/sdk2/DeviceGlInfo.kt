/*
 * Reads the device's OpenGL ES version from ActivityManager once, at construction, and stores it
 * with the time the lookup took on the monotonic clock.
 */
package ru.telvolin.analytics.sdk2

import android.app.ActivityManager
import android.content.Context
import kotlin.time.TimeSource
import kotlin.time.TimedValue

/**
 * [glEsVersion] containing the GL ES version and its retrieval latency.
 */
internal class DeviceGlInfo(systemManagerWrapper: ConnectivityProvider) {

    val glEsVersion: TimedValue<String?>

    init {
        val start = TimeSource.Monotonic.markNow()

        // When cpuAndSensorKeys lists "opengl_ver" the lookup is skipped and null is stored; any
        // exception during the lookup also yields null.
        val glVer: String? = if (SdkConstants.cpuAndSensorKeys.contains("opengl_ver")) {
            null
        } else {
            runCatching {
                val am = systemManagerWrapper.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                am?.deviceConfigurationInfo?.glEsVersion
            }.getOrNull()
        }

        glEsVersion = TimedValue(glVer, start.elapsedNow())
    }
}
