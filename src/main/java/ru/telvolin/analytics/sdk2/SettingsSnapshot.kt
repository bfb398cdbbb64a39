/*
 * Captures seven system settings once, when the snapshot is constructed, pairing each with the
 * time its read took via measureTimedValue. Every property follows the same pattern: if its own
 * key is listed in SdkConstants.cpuAndSensorKeys the read is skipped and the value stays null,
 * otherwise the setting is read through SettingsReader.getSystemSetting. Property initialisers run
 * in declaration order, so the reads happen one after another on the constructing thread.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import kotlin.time.measureTimedValue

class SettingsSnapshot(appContext: Context) {
    /**
     * A null value can mean the read was disabled or that SettingsReader returned null; nothing
     * here tells the two apart.
     */
    val alarmAlert = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("alarm_path")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "alarm_alert")
        value
    }

    val dateFormat = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        // Each skip key differs from the setting name it guards, for example "date_format"
        // controls the read of "time_12_24", so renaming one side means checking the other.
        if(!cpu_and_sensors_keys.contains("date_format")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "time_12_24")
        value
    }

    val screenOffTimeout = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("screen_off_time")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "screen_off_timeout")
        value
    }

    val endButtonBehavior = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("end_btn_bh")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "end_button_behavior")
        value
    }

    val fontScale = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("font_scl")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "font_scale")
        value
    }

    val autoReplace = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("is_txt_replace")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "auto_replace")
        value
    }

    val autoPunctuate = measureTimedValue {
        val cpu_and_sensors_keys: List<String> = SdkConstants.cpuAndSensorKeys
        var value:String? = null
        if(!cpu_and_sensors_keys.contains("is_txt_validate")) value = SettingsReader.getSystemSetting(appContext.contentResolver, "auto_punctuate")
        value
    }
}
