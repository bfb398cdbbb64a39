/*
 * Reads the secure android_id setting once at construction, unless cpuAndSensorKeys lists
 * "androidId", and stores it (null if excluded or failed) with the time the lookup took.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.SdkConstants.cpuAndSensorKeys
import android.content.Context
import kotlin.time.TimeSource
import kotlin.time.TimedValue

internal class AndroidIdInfo(
	appContext: Context,
) {
	val androidId: TimedValue<String?>

	init {
		val mark = TimeSource.Monotonic.markNow()
		val androidId = if (cpuAndSensorKeys.contains("androidId")) {
			null
		} else {
			runCatching {
				SettingsReader.getSecureSetting(
					resolver = appContext.contentResolver,
					key = "android_id",
				)
			}.getOrNull()
		}
		this.androidId = TimedValue(androidId, mark.elapsedNow())
	}
}
