/*
 * Builds two parallel maps of device settings from four providers. provideCount passes each
 * result's timestamp to putDurationMillis, and provideMap stores each result's getOrSentinel()
 * under the same key. Each method reads every provider property again and wraps the value and the
 * duration in whole milliseconds. The settings and system-settings groups use StringResult2 gated
 * by enabled, while ringtone, time zone and keyguard use TextResult gated by valid. LinkedHashMap
 * keeps the fixed write order: up to nine settings keys, seven system-settings keys, two device
 * keys, then one security key.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.DurationMapUtil.putDurationMillis
import java.util.LinkedHashMap

/**
 * The four providers are only read. Neither method caches anything between calls, so every call
 * queries each provider property afresh.
 */
internal class DeviceStateAttributes(
	private val settingsInfoProvider: DeviceSettings,
	private val sysSettingsInfoProvider: SettingsSnapshot,
	private val personalizationInfoProvider: DeviceSettingsSnapshot,
	private val pinSecurityProvider: KeyguardSecureCheck
) : GroupProvider {


	/**
	 * Collects the attributes of the available device settings via [putDurationMillis]
	 */
	override fun provideCount(): LinkedHashMap<String, Long?> {
		// Create map that will be result of method
        val data = LinkedHashMap<String, Long?>()

        // setting
        val is_adb = StringResult2(
            settingsInfoProvider.adbEnabled.value,
            settingsInfoProvider.adbEnabled.duration.inWholeMilliseconds
        )

        // is_adb is the first key written, so when present it always comes first in iteration
        // order. inWholeMilliseconds truncates toward zero: 1500 microseconds becomes 1 and 999
        // microseconds becomes 0.
        if (is_adb.enabled)
            (is_adb)

            ?.let {
                // Stores the result's timestamp under the same key that provideMap uses
                // for the value, so entries in the two maps can be paired by key.
                putDurationMillis(it.timestamp, data, "is_adb")

            }
        // developerEnabled has its own duration, separate from adbEnabled's, so each key carries
        // an independent millisecond figure even though both come from settingsInfoProvider.
        val is_developer = StringResult2(
            settingsInfoProvider.developerEnabled.value,
            settingsInfoProvider.developerEnabled.duration.inWholeMilliseconds
        )

        // A false flag skips the key entirely. A setting left out here shows up as an absent key,
        // not as a null value, even though the value type is Long?.
        if (is_developer.enabled)
            (is_developer)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_developer")

            }
        // The key "proxy" does not follow the property name httpProxy. The key string, not the
        // property, is what links this entry to its partner in provideMap.
        val proxy = StringResult2(
            settingsInfoProvider.httpProxy.value,
            settingsInfoProvider.httpProxy.duration.inWholeMilliseconds
        )

        // proxy is written third, after is_adb and is_developer, whenever those are present.
        if (proxy.enabled)
            (proxy)

            ?.let {
                putDurationMillis(it.timestamp, data, "proxy")

            }
        // transitionAnimationScale is stored as activity_a_scl and windowAnimationScale as
        // window_a_scl. The two stay separate keys even when their values are equal.
        val activity_a_scl = StringResult2(
            settingsInfoProvider.transitionAnimationScale.value,
            settingsInfoProvider.transitionAnimationScale.duration.inWholeMilliseconds
        )

        if (activity_a_scl.enabled)
            (activity_a_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "activity_a_scl")

            }
        val window_a_scl = StringResult2(settingsInfoProvider.windowAnimationScale.value,
            settingsInfoProvider.windowAnimationScale.duration.inWholeMilliseconds)

        // window_a_scl is gated only by its own result's flag. Whether activity_a_scl was written
        // has no effect on it.
        if (window_a_scl.enabled)
            (window_a_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "window_a_scl")

            }
        // accessibilityEnabled becomes is_acsblt. It and is_touch, built from touchExploration
        // below, are independent reads and are included independently.
        val is_acsblt = StringResult2(
            settingsInfoProvider.accessibilityEnabled.value,
            settingsInfoProvider.accessibilityEnabled.duration.inWholeMilliseconds
        )

        if (is_acsblt.enabled)
            (is_acsblt)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_acsblt")

            }
        val is_touch = StringResult2(settingsInfoProvider.touchExploration.value,
            settingsInfoProvider.touchExploration.duration.inWholeMilliseconds)

        if (is_touch.enabled)
            (is_touch)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_touch")

            }
        // defaultInputMethod is stored under def_input.
        val def_input = StringResult2(settingsInfoProvider.defaultInputMethod.value,
            settingsInfoProvider.defaultInputMethod.duration.inWholeMilliseconds)

        if (def_input.enabled)
            (def_input)

            ?.let {
                putDurationMillis(it.timestamp, data, "def_input")

            }
        // rttCallingMode becomes is_rtt, the ninth and last settings key, so settingsInfoProvider
        // contributes at most nine entries.
        val is_rtt = StringResult2(
            settingsInfoProvider.rttCallingMode.value,
            settingsInfoProvider.rttCallingMode.duration.inWholeMilliseconds
        )

        if (is_rtt.enabled)
            (is_rtt)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_rtt")

            }

        // sys_settings
        val alarm_path = StringResult2(sysSettingsInfoProvider.alarmAlert.value,
            sysSettingsInfoProvider.alarmAlert.duration.inWholeMilliseconds)

        // The system-settings group starts here. Any keys from sysSettingsInfoProvider always
        // follow every settings key already written, beginning with alarm_path.
        if (alarm_path.enabled)
            (alarm_path)

            ?.let {
                putDurationMillis(it.timestamp, data, "alarm_path")

            }
        // dateFormat is stored as date_format and screenOffTimeout as screen_off_time, each under
        // its own enabled check.
        val date_format = StringResult2(sysSettingsInfoProvider.dateFormat.value,
            sysSettingsInfoProvider.dateFormat.duration.inWholeMilliseconds)

        if (date_format.enabled)
            (date_format)

            ?.let {
                putDurationMillis(it.timestamp, data, "date_format")

            }
        val screen_off_time = StringResult2(sysSettingsInfoProvider.screenOffTimeout.value,
            sysSettingsInfoProvider.screenOffTimeout.duration.inWholeMilliseconds)

        if (screen_off_time.enabled)
            (screen_off_time)

            ?.let {
                putDurationMillis(it.timestamp, data, "screen_off_time")

            }
        // endButtonBehavior is stored under end_btn_bh.
        val end_btn_bh = StringResult2(sysSettingsInfoProvider.endButtonBehavior.value,
            sysSettingsInfoProvider.endButtonBehavior.duration.inWholeMilliseconds)

        if (end_btn_bh.enabled)
            (end_btn_bh)

            ?.let {
                putDurationMillis(it.timestamp, data, "end_btn_bh")

            }
        // fontScale goes under font_scl. Its duration is truncated the same way, so a
        // sub-millisecond read yields 0.
        val font_scl = StringResult2(
            sysSettingsInfoProvider.fontScale.value,
            sysSettingsInfoProvider.fontScale.duration.inWholeMilliseconds
        )

        if (font_scl.enabled)
            (font_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "font_scl")

            }
        // autoReplace maps to is_txt_replace, and autoPunctuate below maps to is_txt_validate, the
        // seventh and last system-settings key.
        val is_txt_replace = StringResult2(sysSettingsInfoProvider.autoReplace.value,
            sysSettingsInfoProvider.autoReplace.duration.inWholeMilliseconds)

        if (is_txt_replace.enabled)
            (is_txt_replace)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_txt_replace")

            }
        val is_txt_validate = StringResult2(sysSettingsInfoProvider.autoPunctuate.value,
            sysSettingsInfoProvider.autoPunctuate.duration.inWholeMilliseconds)

        if (is_txt_validate.enabled)
            (is_txt_validate)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_txt_validate")

            }

        // device
        val ringtone_path = TextResult(
            personalizationInfoProvider.ringtone.value,
            personalizationInfoProvider.ringtone.duration.inWholeMilliseconds
        )

        // The device group switches to TextResult, which is gated by valid and passes its time
        // field instead of timestamp.
        if (ringtone_path.valid)
            (ringtone_path)

            ?.let {
                putDurationMillis(it.time, data, "ringtone_path")

            }
        val keyboard = personalizationInfoProvider.locales.value
        val keyboard_duration = personalizationInfoProvider.locales.duration
        val time_z = TextResult(
            personalizationInfoProvider.timeZone.value,
            personalizationInfoProvider.timeZone.duration.inWholeMilliseconds
        )

        // timeZone is stored as time_z, which is the last key that personalizationInfoProvider
        // contributes.
        if (time_z.valid)
            (time_z)

            ?.let {
                putDurationMillis(it.time, data, "time_z")

            }

        // security
        val is_pin = TextResult(pinSecurityProvider.keyguardSecureCheck.value,
            pinSecurityProvider.keyguardSecureCheck.duration.inWholeMilliseconds)

        // is_pin comes only from pinSecurityProvider's keyguardSecureCheck and is always the final
        // key when present.
        if (is_pin.valid)
            (is_pin)

            ?.let {
                putDurationMillis(it.time, data, "is_pin")

            }

        // The returned map holds between 0 and 19 entries. It is empty, never null, when no flag
        // passes.
        return data
    }


	/**
	 * Collects the reported values of the available device settings
	 */
	override fun provideMap(): LinkedHashMap<String, Any> {

		// Create map that will be result of method
		val data = LinkedHashMap<String, Any>()

        // setting
        val is_adb = StringResult2(
            settingsInfoProvider.adbEnabled.value,
            settingsInfoProvider.adbEnabled.duration.inWholeMilliseconds
        )

		// The providers are read again here rather than shared with provideCount. The
		// inclusion rules match that method key for key, so both maps have the same keys only when
		// both reads give the same results.
		if (is_adb.enabled)
			(is_adb)

				?.let {
					// Puts getOrSentinel() where provideCount puts the timestamp, under an
					// identical key.
					data["is_adb"] = it.getOrSentinel()
				}
        // Key strings are plain literals duplicated from provideCount. A misspelling here would
        // still compile but would leave the provideCount entry without a partner.
        val is_developer = StringResult2(
            settingsInfoProvider.developerEnabled.value,
            settingsInfoProvider.developerEnabled.duration.inWholeMilliseconds
        )

		if (is_developer.enabled)
			(is_developer)

				?.let {
					data["is_developer"] = it.getOrSentinel()
				}
        val proxy = StringResult2(
            settingsInfoProvider.httpProxy.value,
            settingsInfoProvider.httpProxy.duration.inWholeMilliseconds
        )

		// proxy is stored whatever getOrSentinel() returns. No extra check stands between the
		// enabled flag and the write.
		if (proxy.enabled)
			(proxy)

				?.let {
					data["proxy"] = it.getOrSentinel()
				}
        val activity_a_scl = StringResult2(
            settingsInfoProvider.transitionAnimationScale.value,
            settingsInfoProvider.transitionAnimationScale.duration.inWholeMilliseconds
        )

		// activity_a_scl and window_a_scl are written in the same relative order as in
		// provideCount.
		if (activity_a_scl.enabled)
			(activity_a_scl)

				?.let {
					data["activity_a_scl"] = it.getOrSentinel()
				}
        val window_a_scl = StringResult2(
            settingsInfoProvider.windowAnimationScale.value,
            settingsInfoProvider.windowAnimationScale.duration.inWholeMilliseconds
        )

		if (window_a_scl.enabled)
			(window_a_scl)

				?.let {
					data["window_a_scl"] = it.getOrSentinel()
				}
        val is_acsblt = StringResult2(
            settingsInfoProvider.accessibilityEnabled.value,
            settingsInfoProvider.accessibilityEnabled.duration.inWholeMilliseconds
        )

		// is_acsblt depends on a fresh accessibilityEnabled read, so it can disagree with
		// provideCount if the setting changed between the two calls.
		if (is_acsblt.enabled)
			(is_acsblt)

				?.let {
					data["is_acsblt"] = it.getOrSentinel()
				}
        val is_touch = StringResult2(
            settingsInfoProvider.touchExploration.value,
            settingsInfoProvider.touchExploration.duration.inWholeMilliseconds
        )

		if (is_touch.enabled)
			(is_touch)

				?.let {
					data["is_touch"] = it.getOrSentinel()
				}
        val def_input = StringResult2(
            settingsInfoProvider.defaultInputMethod.value,
            settingsInfoProvider.defaultInputMethod.duration.inWholeMilliseconds
        )

		if (def_input.enabled)
			(def_input)

				?.let {
					data["def_input"] = it.getOrSentinel()
				}
        val is_rtt = StringResult2(
            settingsInfoProvider.rttCallingMode.value,
            settingsInfoProvider.rttCallingMode.duration.inWholeMilliseconds
        )

		// is_rtt closes the settings group here as well, keeping the group boundaries aligned with
		// provideCount.
		if (is_rtt.enabled)
			(is_rtt)

				?.let {
					data["is_rtt"] = it.getOrSentinel()
				}

        // sys_settings
        val alarm_path = StringResult2(
            sysSettingsInfoProvider.alarmAlert.value,
            sysSettingsInfoProvider.alarmAlert.duration.inWholeMilliseconds
        )

		// alarm_path starts the system-settings group in this map too.
		if (alarm_path.enabled)
			(alarm_path)

				?.let {
					data["alarm_path"] = it.getOrSentinel()
				}
        val date_format = StringResult2(
            sysSettingsInfoProvider.dateFormat.value,
            sysSettingsInfoProvider.dateFormat.duration.inWholeMilliseconds
        )

		if (date_format.enabled)
			(date_format)

				?.let {
					data["date_format"] = it.getOrSentinel()
				}
        val screen_off_time = StringResult2(
            sysSettingsInfoProvider.screenOffTimeout.value,
            sysSettingsInfoProvider.screenOffTimeout.duration.inWholeMilliseconds
        )

		// screen_off_time takes its value from a fresh screenOffTimeout read taken during this
		// call.
		if (screen_off_time.enabled)
			(screen_off_time)

				?.let {
					data["screen_off_time"] = it.getOrSentinel()
				}
        val end_btn_bh = StringResult2(
            sysSettingsInfoProvider.endButtonBehavior.value,
            sysSettingsInfoProvider.endButtonBehavior.duration.inWholeMilliseconds
        )

		if (end_btn_bh.enabled)
			(end_btn_bh)

				?.let {
					data["end_btn_bh"] = it.getOrSentinel()
				}
        val font_scl = StringResult2(
            sysSettingsInfoProvider.fontScale.value,
            sysSettingsInfoProvider.fontScale.duration.inWholeMilliseconds
        )

		if (font_scl.enabled)
			(font_scl)

				?.let {
					data["font_scl"] = it.getOrSentinel()
				}
        val is_txt_replace = StringResult2(
            sysSettingsInfoProvider.autoReplace.value,
            sysSettingsInfoProvider.autoReplace.duration.inWholeMilliseconds
        )

		if (is_txt_replace.enabled)
			(is_txt_replace)

				?.let {
					data["is_txt_replace"] = it.getOrSentinel()
				}
        val is_txt_validate = StringResult2(
            sysSettingsInfoProvider.autoPunctuate.value,
            sysSettingsInfoProvider.autoPunctuate.duration.inWholeMilliseconds
        )

		// is_txt_validate is the last StringResult2 key in this method.
		if (is_txt_validate.enabled)
			(is_txt_validate)

				?.let {
					data["is_txt_validate"] = it.getOrSentinel()
				}

        // device
        val ringtone_path = TextResult(
            personalizationInfoProvider.ringtone.value,
            personalizationInfoProvider.ringtone.duration.inWholeMilliseconds
        )

		// The device and security keys use TextResult.valid here as well, so the gating type
		// matches provideCount per key.
		if (ringtone_path.valid)
			(ringtone_path)

				?.let {
					data["ringtone_path"] = it.getOrSentinel()
				}
        val keyboard = personalizationInfoProvider.locales.value
        val keyboard_duration = personalizationInfoProvider.locales.duration
        val time_z = TextResult(
            personalizationInfoProvider.timeZone.value,
            personalizationInfoProvider.timeZone.duration.inWholeMilliseconds
        )

		if (time_z.valid)
			(time_z)

				?.let {
					data["time_z"] = it.getOrSentinel()
				}

        // security
        val is_pin = TextResult(
            pinSecurityProvider.keyguardSecureCheck.value,
            pinSecurityProvider.keyguardSecureCheck.duration.inWholeMilliseconds
        )

		// is_pin is the final entry, matching its position in provideCount.
		if (is_pin.valid)
			(is_pin)

				?.let {
					data["is_pin"] = it.getOrSentinel()
				}

		// Insertion order here matches provideCount, so both maps list their shared keys in
		// the same sequence.
		return data
	}


}
