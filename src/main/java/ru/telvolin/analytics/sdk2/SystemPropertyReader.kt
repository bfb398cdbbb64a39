package ru.telvolin.analytics.sdk2

import android.annotation.SuppressLint

internal object SystemPropertyReader {

	/**
	 * Возвращает свойство уровня ОС (или null в случае любых проблем).
	 */
	@SuppressLint("PrivateApi")
	@JvmStatic
	fun getSystemProperty(property: String): String? {
		// Any Throwable from the reflective lookup or call yields null instead of propagating. A
		// non-String result also yields null.
		return try {
			// SystemProperties
			Class.forName("android.os.SystemProperties")
				// SystemProperties.get
				.getDeclaredMethod("get", String::class.java)
				// SystemProperties.get(property)
				.let { method ->
					method.invoke(null, property)
				} as? String
		} catch (t: Throwable) {
			null
		}
	}

}
