/*
 * Keeps the push token in its own private SharedPreferences file, opened lazily on first access.
 */
package ru.torbetra.etrains.data.token

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class PushTokenPrefImpl @Inject constructor(context: Context) : PushTokenPref {

  private val preferences: SharedPreferences by lazy {
    context.getSharedPreferences(PUSH_TOKEN_PREFS, Context.MODE_PRIVATE)
  }

  /**
   * A missing key yields DEFAULT_EMPTY_TOKEN. The elvis only covers getString's nullable
   * signature.
   */
  override fun getPushToken(): String {
    return preferences.getString(PUSH_TOKEN_KEY, DEFAULT_EMPTY_TOKEN) ?: ""
  }

  /**
   * apply updates memory at once and disk in the background, so getPushToken sees the new value
   * immediately.
   */
  override fun savePushToken(sessionId: String) {
    preferences.edit()
      .putString(PUSH_TOKEN_KEY, sessionId)
      .apply()
  }

  private companion object {
    const val PUSH_TOKEN_PREFS = "push_token_prefs"
    const val PUSH_TOKEN_KEY = "push_token_key"
    const val DEFAULT_EMPTY_TOKEN = ""
  }
}
