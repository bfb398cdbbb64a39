package ru.telvolin.analytics.sdk2

import android.content.ContentResolver
import android.provider.Settings

/**
 * Provides access to system settings from different namespaces (Global, Secure, System).
 * Helps in safely retrieving string values from `Settings` while handling potential errors.
 */
object SettingsReader {
	/**
	 * Retrieves a value from `Settings.Global` based on the provided key.
	 *
	 * @param resolver The [ContentResolver] used to access system settings.
	 * @param key The name of the setting to retrieve.
	 * @return The value of the setting as a string, or `null` if not found or an error occurs.
	 */
	@JvmStatic
	fun getGlobalSetting(resolver: ContentResolver?, key: String): String? {
		// A null resolver and any Throwable from the provider both yield null, so a missing key
		// cannot be told apart from a failed read.
		return runCatching { resolver?.let { Settings.Global.getString(it, key) } }.getOrNull()
	}

	/**
	 * Retrieves a value from `Settings.Secure` based on the provided key.
	 *
	 * @param resolver The [ContentResolver] used to access system settings.
	 * @param key The name of the setting to retrieve.
	 * @return The value of the setting as a string, or `null` if not found or an error occurs.
	 */
	@JvmStatic
	fun getSecureSetting(resolver: ContentResolver?, key: String): String? {
		// Same contract as getGlobalSetting: failures while reading Secure settings are swallowed
		// and returned as null.
		return runCatching { resolver?.let { Settings.Secure.getString(it, key) } }.getOrNull()
	}

	/**
	 * Retrieves a value from `Settings.System` based on the provided key.
	 *
	 * @param resolver The [ContentResolver] used to access system settings.
	 * @param key The name of the setting to retrieve.
	 * @return The value of the setting as a string, or `null` if not found or an error occurs.
	 */
	@JvmStatic
	fun getSystemSetting(resolver: ContentResolver?, key: String): String? {
		// Same null-on-failure contract for System settings; no exception reaches the caller.
		return runCatching { resolver?.let { Settings.System.getString(it, key) } }.getOrNull()
	}
}
