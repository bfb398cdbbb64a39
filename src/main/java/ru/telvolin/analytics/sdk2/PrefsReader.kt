/*
 * Reads one string preference while holding store.lock; a missing key, a non-string value or any
 * other thrown error yields null.
 */
package ru.telvolin.analytics.sdk2

internal object PrefsReader {
    fun readString(store: SharedPrefsStore, name: String): String? {
        synchronized(store.lock) {
            return try {
                store.prefs.getString(name, null)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
