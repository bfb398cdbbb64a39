/*
 * Persists the last feedback email in a private SharedPreferences file opened lazily on first
 * access. Reads fall back to an empty string, and writes use apply, which saves to disk
 * asynchronously.
 */
package ru.torbetra.etrains.screens.settings.feedback

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class FeedbackPrefImpl @Inject constructor(context: Context) : FeedbackPref {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(FEEDBACK_PREFS, 0)
    }

    override var lastEmail: String
        get() = preferences.getString(LAST_EMAIL_KEY, DEFAULT_EMPTY_VALUE).orEmpty()
        set(value) {
            preferences.edit().putString(LAST_EMAIL_KEY, value).apply()
        }

    private companion object {
        const val FEEDBACK_PREFS = "feedback_prefs"
        const val LAST_EMAIL_KEY = "last_email_key"

        const val DEFAULT_EMPTY_VALUE = ""
    }
}
