/*
 * Holds the session id in a separate private SharedPreferences file, created lazily on first use.
 */
package ru.torbetra.etrains.data.token

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class SessionIdPrefImpl @Inject constructor(context: Context) : SessionIdPref {

  private val preferences: SharedPreferences by lazy {
    context.getSharedPreferences(SESSION_ID_PREFS, Context.MODE_PRIVATE)
  }

  /**
   * An absent key gives DEFAULT_EMPTY_TOKEN; the elvis only covers the nullable return of
   * getString.
   */
  override fun getSessionId(): String {
    return preferences.getString(SESSION_ID_KEY, DEFAULT_EMPTY_TOKEN) ?: ""
  }

  /**
   * apply writes asynchronously to disk, but the in-memory value is visible to getSessionId right
   * away.
   */
  override fun saveSessionId(sessionId: String) {
    preferences.edit()
      .putString(SESSION_ID_KEY, sessionId)
      .apply()
  }

  private companion object {
    const val SESSION_ID_PREFS = "session_id_prefs"
    const val SESSION_ID_KEY = "session_id_key"
    const val DEFAULT_EMPTY_TOKEN = ""
  }
}
