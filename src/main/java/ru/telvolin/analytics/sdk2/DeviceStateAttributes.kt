package ru.telvolin.analytics.sdk2

import java.util.LinkedHashMap

internal class DeviceStateAttributes(
	private val settingsInfoProvider: DeviceSettings,
	private val sysSettingsInfoProvider: SettingsSnapshot,
	private val personalizationInfoProvider: DeviceSettingsSnapshot,
	private val pinSecurityProvider: KeyguardSecureCheck
) : MapHolder {


	/**
	 * Collects the attributes of the available device settings via [putDurationMillis]
	 */
	override fun collectDeviceFlags(): LinkedHashMap<String, Any> {
		// Create map that will be result of method
        val data = LinkedHashMap<String, Any>()

        // setting
        val is_adb = StringResult2(
            settingsInfoProvider.adbEnabled.value,
            settingsInfoProvider.adbEnabled.duration
        )

        // A key is written only when the result reports enabled, so disabled settings are missing
        // from the map rather than stored with a placeholder. The safe call never skips, because
        // its receiver is a freshly built, non-null object.
        if (is_adb.enabled)
            (is_adb)

            ?.let {
                // Stores the result's timestamp under the same key that collectDeviceStrings uses
                // for the value, so entries in the two maps can be paired by key.
                putDurationMillis(it.timestamp, data, "is_adb")

            }
        val is_developer = StringResult2(
            settingsInfoProvider.developerEnabled.value,
            settingsInfoProvider.developerEnabled.duration
        )

        if (is_developer.enabled)
            (is_developer)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_developer")

            }
        val proxy = StringResult2(
            settingsInfoProvider.httpProxy.value,
            settingsInfoProvider.httpProxy.duration
        )

        if (proxy.enabled)
            (proxy)

            ?.let {
                putDurationMillis(it.timestamp, data, "proxy")

            }
        val activity_a_scl = StringResult2(
            settingsInfoProvider.transitionAnimationScale.value,
            settingsInfoProvider.transitionAnimationScale.duration
        )

        if (activity_a_scl.enabled)
            (activity_a_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "activity_a_scl")

            }
        val window_a_scl = StringResult2(settingsInfoProvider.windowAnimationScale.value,
            settingsInfoProvider.windowAnimationScale.duration)

        if (window_a_scl.enabled)
            (window_a_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "window_a_scl")

            }
        val is_acsblt = StringResult2(
            settingsInfoProvider.accessibilityEnabled.value,
            settingsInfoProvider.accessibilityEnabled.duration
        )

        if (is_acsblt.enabled)
            (is_acsblt)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_acsblt")

            }
        val is_touch = StringResult2(settingsInfoProvider.touchExploration.value,
            settingsInfoProvider.touchExploration.duration)

        if (is_touch.enabled)
            (is_touch)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_touch")

            }
        val def_input = StringResult2(settingsInfoProvider.defaultInputMethod.value,
            settingsInfoProvider.defaultInputMethod.duration)

        if (def_input.enabled)
            (def_input)

            ?.let {
                putDurationMillis(it.timestamp, data, "def_input")

            }
        val is_rtt = StringResult2(
            settingsInfoProvider.rttCallingMode.value,
            settingsInfoProvider.rttCallingMode.duration
        )

        if (is_rtt.enabled)
            (is_rtt)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_rtt")

            }

        // sys_settings
        val alarm_path = StringResult2(sysSettingsInfoProvider.alarmAlert.value,
            sysSettingsInfoProvider.alarmAlert.duration)

        // System settings follow the same enabled rule. Their keys come after every settings key
        // in the ordered map.
        if (alarm_path.enabled)
            (alarm_path)

            ?.let {
                putDurationMillis(it.timestamp, data, "alarm_path")

            }
        val date_format = StringResult2(sysSettingsInfoProvider.dateFormat.value,
            sysSettingsInfoProvider.dateFormat.duration)

        if (date_format.enabled)
            (date_format)

            ?.let {
                putDurationMillis(it.timestamp, data, "date_format")

            }
        val screen_off_time = StringResult2(sysSettingsInfoProvider.screenOffTimeout.value,
            sysSettingsInfoProvider.screenOffTimeout.duration)

        if (screen_off_time.enabled)
            (screen_off_time)

            ?.let {
                putDurationMillis(it.timestamp, data, "screen_off_time")

            }
        val end_btn_bh = StringResult2(sysSettingsInfoProvider.endButtonBehavior.value,
            sysSettingsInfoProvider.endButtonBehavior.duration)

        if (end_btn_bh.enabled)
            (end_btn_bh)

            ?.let {
                putDurationMillis(it.timestamp, data, "end_btn_bh")

            }
        val font_scl = StringResult2(
            sysSettingsInfoProvider.fontScale.value,
            sysSettingsInfoProvider.fontScale.duration
        )

        if (font_scl.enabled)
            (font_scl)

            ?.let {
                putDurationMillis(it.timestamp, data, "font_scl")

            }
        val is_txt_replace = StringResult2(sysSettingsInfoProvider.autoReplace.value,
            sysSettingsInfoProvider.autoReplace.duration)

        if (is_txt_replace.enabled)
            (is_txt_replace)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_txt_replace")

            }
        val is_txt_validate = StringResult2(sysSettingsInfoProvider.autoPunctuate.value,
            sysSettingsInfoProvider.autoPunctuate.duration)

        if (is_txt_validate.enabled)
            (is_txt_validate)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_txt_validate")

            }

        // device
        val ringtone_path = TextResult(
            personalizationInfoProvider.ringtone.value,
            personalizationInfoProvider.ringtone.duration
        )

        // Device-level results use valid instead of enabled as the inclusion test.
        if (ringtone_path.valid)
            (ringtone_path)

            ?.let {
                putDurationMillis(it.timestamp, data, "ringtone_path")

            }
        val keyboard = personalizationInfoProvider.locales.value
        val keyboard_duration = personalizationInfoProvider.locales.duration
        val time_z = TextResult(
            personalizationInfoProvider.timeZone.value,
            personalizationInfoProvider.timeZone.duration
        )

        if (time_z.valid)
            (time_z)

            ?.let {
                putDurationMillis(it.timestamp, data, "time_z")

            }

        // security
        val is_pin = PinCheckResult(pinSecurityProvider.keyguardSecureCheck.value,
            pinSecurityProvider.keyguardSecureCheck.duration)

        // The keyguard check is also gated on valid. When it is not valid, is_pin is absent rather
        // than reported as false.
        if (is_pin.valid)
            (is_pin)

            ?.let {
                putDurationMillis(it.timestamp, data, "is_pin")

            }

        // LinkedHashMap keeps insertion order, so callers see keys grouped as settings, system
        // settings, device, then security.
        return data
    }


	/**
	 * Collects the reported values of the available device settings
	 */
	override fun collectDeviceStrings(): LinkedHashMap<String, Any> {

		// Create map that will be result of method
		val data = LinkedHashMap<String, Any>()

        // setting
        val is_adb = StringResult2(
            settingsInfoProvider.adbEnabled.value,
            settingsInfoProvider.adbEnabled.duration
        )

		// The providers are read again here rather than shared with collectDeviceFlags. The
		// inclusion rules match that method key for key, so both maps have the same keys only when
		// both reads give the same results.
		if (is_adb.enabled)
			(is_adb)

				?.let {
					// Puts reportValue() where collectDeviceFlags puts the timestamp, under an
					// identical key.
					data["is_adb"] = it.reportValue()
				}
        val is_developer = StringResult2(
            settingsInfoProvider.developerEnabled.value,
            settingsInfoProvider.developerEnabled.duration
        )

		if (is_developer.enabled)
			(is_developer)

				?.let {
					data["is_developer"] = it.reportValue()
				}
        val proxy = StringResult2(
            settingsInfoProvider.httpProxy.value,
            settingsInfoProvider.httpProxy.duration
        )

		if (proxy.enabled)
			(proxy)

				?.let {
					data["proxy"] = it.reportValue()
				}
        val activity_a_scl = StringResult2(
            settingsInfoProvider.transitionAnimationScale.value,
            settingsInfoProvider.transitionAnimationScale.duration
        )

		if (activity_a_scl.enabled)
			(activity_a_scl)

				?.let {
					data["activity_a_scl"] = it.reportValue()
				}
        val window_a_scl = StringResult2(
            settingsInfoProvider.windowAnimationScale.value,
            settingsInfoProvider.windowAnimationScale.duration
        )

		if (window_a_scl.enabled)
			(window_a_scl)

				?.let {
					data["window_a_scl"] = it.reportValue()
				}
        val is_acsblt = StringResult2(
            settingsInfoProvider.accessibilityEnabled.value,
            settingsInfoProvider.accessibilityEnabled.duration
        )

		if (is_acsblt.enabled)
			(is_acsblt)

				?.let {
					data["is_acsblt"] = it.reportValue()
				}
        val is_touch = StringResult2(
            settingsInfoProvider.touchExploration.value,
            settingsInfoProvider.touchExploration.duration
        )

		if (is_touch.enabled)
			(is_touch)

				?.let {
					data["is_touch"] = it.reportValue()
				}
        val def_input = StringResult2(
            settingsInfoProvider.defaultInputMethod.value,
            settingsInfoProvider.defaultInputMethod.duration
        )

		if (def_input.enabled)
			(def_input)

				?.let {
					data["def_input"] = it.reportValue()
				}
        val is_rtt = StringResult2(
            settingsInfoProvider.rttCallingMode.value,
            settingsInfoProvider.rttCallingMode.duration
        )

		if (is_rtt.enabled)
			(is_rtt)

				?.let {
					data["is_rtt"] = it.reportValue()
				}

        // sys_settings
        val alarm_path = StringResult2(
            sysSettingsInfoProvider.alarmAlert.value,
            sysSettingsInfoProvider.alarmAlert.duration
        )

		// System settings again use enabled, and they again follow every settings key.
		if (alarm_path.enabled)
			(alarm_path)

				?.let {
					data["alarm_path"] = it.reportValue()
				}
        val date_format = StringResult2(
            sysSettingsInfoProvider.dateFormat.value,
            sysSettingsInfoProvider.dateFormat.duration
        )

		if (date_format.enabled)
			(date_format)

				?.let {
					data["date_format"] = it.reportValue()
				}
        val screen_off_time = StringResult2(
            sysSettingsInfoProvider.screenOffTimeout.value,
            sysSettingsInfoProvider.screenOffTimeout.duration
        )

		if (screen_off_time.enabled)
			(screen_off_time)

				?.let {
					data["screen_off_time"] = it.reportValue()
				}
        val end_btn_bh = StringResult2(
            sysSettingsInfoProvider.endButtonBehavior.value,
            sysSettingsInfoProvider.endButtonBehavior.duration
        )

		if (end_btn_bh.enabled)
			(end_btn_bh)

				?.let {
					data["end_btn_bh"] = it.reportValue()
				}
        val font_scl = StringResult2(
            sysSettingsInfoProvider.fontScale.value,
            sysSettingsInfoProvider.fontScale.duration
        )

		if (font_scl.enabled)
			(font_scl)

				?.let {
					data["font_scl"] = it.reportValue()
				}
        val is_txt_replace = StringResult2(
            sysSettingsInfoProvider.autoReplace.value,
            sysSettingsInfoProvider.autoReplace.duration
        )

		if (is_txt_replace.enabled)
			(is_txt_replace)

				?.let {
					data["is_txt_replace"] = it.reportValue()
				}
        val is_txt_validate = StringResult2(
            sysSettingsInfoProvider.autoPunctuate.value,
            sysSettingsInfoProvider.autoPunctuate.duration
        )

		if (is_txt_validate.enabled)
			(is_txt_validate)

				?.let {
					data["is_txt_validate"] = it.reportValue()
				}

        // device
        val ringtone_path = TextResult(
            personalizationInfoProvider.ringtone.value,
            personalizationInfoProvider.ringtone.duration
        )

		// Device results use valid as the inclusion test, as in the flags method.
		if (ringtone_path.valid)
			(ringtone_path)

				?.let {
					data["ringtone_path"] = it.reportValue()
				}
        val keyboard = personalizationInfoProvider.locales.value
        val keyboard_duration = personalizationInfoProvider.locales.duration
        val time_z = TextResult(
            personalizationInfoProvider.timeZone.value,
            personalizationInfoProvider.timeZone.duration
        )

		if (time_z.valid)
			(time_z)

				?.let {
					data["time_z"] = it.reportValue()
				}

        // security
        val is_pin = PinCheckResult(
            pinSecurityProvider.keyguardSecureCheck.value,
            pinSecurityProvider.keyguardSecureCheck.duration
        )

		// is_pin is omitted, not set to false, when the check is not valid.
		if (is_pin.valid)
			(is_pin)

				?.let {
					data["is_pin"] = it.reportValue()
				}

		// Insertion order here matches collectDeviceFlags, so both maps list their shared keys in
		// the same sequence.
		return data
	}


}
