/*
 * Collects a fixed set of Android global and secure settings when the object is built. Each one is
 * a TimedValue holding the read result and how long the read took. Property initializers run in
 * declaration order during construction, so every read happens at once on the constructing thread.
 * All reads go through SettingsReader with the app context's content resolver. A skipped read
 * still yields a TimedValue, whose duration covers only the key check.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue

/**
 * Each property reads one system setting once, at construction, timed with the monotonic clock. A
 * key listed in SdkConstants.cpuAndSensorKeys turns that read off.
 */
internal class DeviceSettings(appContext: Context, libBuildConfig: SdkSettings) {
    /**
     * Kept as a property; inside this class only its isApi28OrHigher flag is used, by
     * rttCallingMode.
     */
    val buildConfig = libBuildConfig

    /**
     * The value is null both when the key turns the read off and when SettingsReader returns null,
     * so these two cases look the same to callers.
     */
    @OptIn(ExperimentalTime::class)
    val adbEnabled = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("is_adb")) {
                null
            } else {
                SettingsReader.getGlobalSetting(appContext.contentResolver, "adb_enabled")
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    val developerEnabled = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("is_developer")) {
                null
            } else {
                SettingsReader.getGlobalSetting(appContext.contentResolver, "development_settings_enabled")
            }
        }
    }

    /**
     * Unlike the other properties, this value is never null. A skipped read gives "-1", and a
     * missing setting gives the literal string "null", so callers can tell the two cases apart.
     */
    @OptIn(ExperimentalTime::class)
    val httpProxy = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("proxy")) {
                "-1"
            } else {
                SettingsReader.getGlobalSetting(appContext.contentResolver, "http_proxy") ?: "null"
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    val transitionAnimationScale = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("activity_a_scl")) {
                null
            } else {
                SettingsReader.getGlobalSetting(
                    appContext.contentResolver,
                    "transition_animation_scale"
                )
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    val windowAnimationScale = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("window_a_scl")) {
                null
            } else {
                SettingsReader.getGlobalSetting(appContext.contentResolver, "window_animation_scale")
            }
        }
    }

    /**
     * This property and the three after it read the secure settings table, not the global one.
     */
    @OptIn(ExperimentalTime::class)
    val accessibilityEnabled = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("is_acsblt")) {
                null
            } else {
                SettingsReader.getSecureSetting(appContext.contentResolver, "accessibility_enabled")
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    val touchExploration = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("is_touch")) {
                null
            } else {
                SettingsReader.getSecureSetting(
                    appContext.contentResolver,
                    "touch_exploration_enabled"
                )
            }
        }
    }

    /**
     * A null value here has the same two possible causes as adbEnabled: the read was skipped, or
     * the setting was missing.
     */
    @OptIn(ExperimentalTime::class)
    val defaultInputMethod = with(TimeSource.Monotonic) {
        measureTimedValue {
            if (SdkConstants.cpuAndSensorKeys.contains("def_input")) {
                null
            } else {
                SettingsReader.getSecureSetting(
                    appContext.contentResolver,
                    "default_input_method"
                )
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    val rttCallingMode = with(TimeSource.Monotonic) {
        measureTimedValue {
            // This read also needs API 28 or higher (SdkSettings). Either condition alone
            // yields null.
            if (SdkConstants.cpuAndSensorKeys.contains("is_rtt") || !libBuildConfig.isApi28OrHigher) {
                null
            } else {
                SettingsReader.getSecureSetting(appContext.contentResolver, "rtt_calling_mode")
            }
        }
    }
}
