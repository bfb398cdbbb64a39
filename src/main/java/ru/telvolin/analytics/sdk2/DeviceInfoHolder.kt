/*
 * Collects three device values once, at construction, and stores each one with the time it took to
 * read. A value is null if its key is listed in cpuAndSensorKeys. Otherwise the value is read
 * inside runCatching, and a failed read gives an empty string. Callers get both the value and its
 * duration from TimedValue.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.SdkConstants.cpuAndSensorKeys
import kotlin.time.ExperimentalTime
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

/**
 * Holder для информации об устройстве.
 */
@OptIn(ExperimentalTime::class)
internal class DeviceInfoHolder(private val libBuildConfig: SdkSettings) {

    val osVersion: TimedValue<String?>
    val sdkVersion: TimedValue<String?>
    val buildFingerprint: TimedValue<String?>

    // Здесь данные собираем заранее. Плюс для определения времени на операцию.
    init {
        osVersion = measureTimedValue {
            if (cpuAndSensorKeys.contains("kernel_i")) {
                null
            } else {
                runCatching {
                    // A missing os.version property also gives an empty string, so null here
                    // always means the key was listed.
                    System.getProperty("os.version") ?: ""
                }.getOrDefault("")
            }
        }
        sdkVersion = measureTimedValue {
            if (cpuAndSensorKeys.contains("android_sdk_v")) {
                null
            } else {
                runCatching {
                    libBuildConfig.apiLevel.toString()
                }.getOrDefault("")
            }
        }
        buildFingerprint = measureTimedValue {
            if (cpuAndSensorKeys.contains("build_fp")) {
                null
            } else {
                runCatching {
                    libBuildConfig.buildFingerprint
                }.getOrDefault("")
            }
        }
    }
}
