/*
 * Reads three device settings once, at construction: the default ringtone URI, the locales the
 * app's assets provide, and the default time zone's display name. Each value is paired with the
 * time its lookup took, measured on the monotonic clock. A lookup is skipped, leaving null, when
 * its key is listed in SdkConstants.cpuAndSensorKeys. An exception thrown during a lookup also
 * becomes null instead of failing construction.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.media.RingtoneManager
import java.util.TimeZone
import kotlin.time.TimeSource
import kotlin.time.TimedValue

internal class DeviceSettingsSnapshot(val appContext: Context) {
    /** Qo'ng'iroq ohangi URI (string). */
    public val ringtone: TimedValue<String?>

    /** Ilova assetlari lokallari ro'yxati (vergul bilan ajratilgan). */
    public val locales: TimedValue<String?>

    /** Standart vaqt zonasining ko'rsatiladigan nomi. */
    public val timeZone: TimedValue<String?>

    init {
        val context: Context = appContext
        var ringtone: TimedValue<String?>
        run {
            val start: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
            var result: Any? = null
            // When the lookup is skipped, the TimedValue still records the near-zero time elapsed
            // between the mark and this check.
            if (!SdkConstants.cpuAndSensorKeys.contains("ringtone_path")) {
                result = kotlin.runCatching<String?>(
                    fun(): String? {
                        val rm: RingtoneManager = RingtoneManager(context)
                        // The cursor is requested first and getRingtoneUri reads position 0 from
                        // it; use closes the cursor even if reading throws.
                        return rm.cursor.use { rm.getRingtoneUri(0)?.toString() }
                    }
                ).getOrNull()
            }
            val `value`: String? = result as String?
            ringtone = TimedValue(value, start.elapsedNow())
        }
        this.ringtone = ringtone
        var locales: TimedValue<String?>
        run {
            val start: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
            var result: Any? = null
            if (!SdkConstants.cpuAndSensorKeys.contains("locales_i")) {
                result = kotlin.runCatching<String?>(
                    fun(): String? {
                        val localesList: Array<String>? = appContext.assets?.locales
                        // joinToString uses ", " by default, so ["en", "ru"] becomes "en, ru", and
                        // an empty array gives an empty string.
                        return localesList?.toList()?.joinToString { it }
                    }
                ).getOrNull()
            }
            val `value`: String? = result as String?
            locales = TimedValue(value, start.elapsedNow())
        }
        this.locales = locales
        var timeZone: TimedValue<String?>
        run {
            val start: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
            var result: Any? = null
            if (!SdkConstants.cpuAndSensorKeys.contains("time_z")) {
                result = kotlin.runCatching<String?>(
                    fun(): String? {
                        val tz: TimeZone? = TimeZone.getDefault()
                        // displayName is the zone's long name in the device's default locale.
                        return tz?.displayName
                    }
                ).getOrNull()
            }
            val `value`: String? = result as String?
            timeZone = TimedValue(value, start.elapsedNow())
        }
        this.timeZone = timeZone
    }
}
