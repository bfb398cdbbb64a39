/*
 * Keeps one private SharedPreferences file for the SDK and writes strings to it under a shared
 * lock.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context

internal class SharedPrefsStore(
    appContext: Context,
) {
    private val lockObject = Any()
    private val sharedPreferences = appContext.getSharedPreferences(
        "ru.telvolin.analytics.shared.prefs.filename",
        Context.MODE_PRIVATE
    )

    /** The lock every read and write of [prefs] holds. */
    val lock: Any get() = lockObject

    val prefs get() = sharedPreferences

    fun saveString(name: String, s: String?): Boolean {
        synchronized(lockObject) {
            return runCatching {
                // Null or empty input is stored as null, which removes the key; returns the
                // synchronous commit result, or false on any exception.
                sharedPreferences.edit().putString(name, if (s.isNullOrEmpty()) null else s).commit()
            }.getOrDefault(false)
        }
    }
}
