/*
 * Reads the battery health once, when the provider is constructed, from the sticky battery-changed
 * broadcast and maps it to a short text label, with measureTimedValue recording how long the read
 * took. A "bat_health" entry in SdkConstants.cpuAndSensorKeys skips the read entirely.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

internal class BatteryHealthProvider(appContext: Context) {
    // "-1": сбор отключён или состояние неизвестно, "-2": данные о батарее недоступны
    val batteryHealth: TimedValue<String> = measureTimedValue {
        val cpu_and_sensor_keys = SdkConstants.cpuAndSensorKeys

        var batteryHealth = "-1"

        if (!cpu_and_sensor_keys.contains("bat_health")) {
            // Passing a null receiver registers nothing and only returns the last sticky
            // ACTION_BATTERY_CHANGED intent, or null if none has been sent yet.
            val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (intent != null) {
                val hl = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)

                if (hl != -1) {
                    // Health codes not matched below, such as BATTERY_HEALTH_UNKNOWN, leave the
                    // value at "-1".
                    when (hl) {
                        BatteryManager.BATTERY_HEALTH_GOOD -> batteryHealth = "good"
                        BatteryManager.BATTERY_HEALTH_COLD -> batteryHealth = "cold"
                        BatteryManager.BATTERY_HEALTH_DEAD -> batteryHealth = "dead"
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> batteryHealth = "overheat"
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> batteryHealth = "over voltage"
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> batteryHealth = "failure"
                    }
                } else {
                    batteryHealth = "-2"
                }
            } else {
                batteryHealth = "-2"
            }
        }

        batteryHealth
    }
}
