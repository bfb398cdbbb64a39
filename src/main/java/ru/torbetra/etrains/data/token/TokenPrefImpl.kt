/*
 * Persists a token and an access token under separate keys of one private SharedPreferences file,
 * created lazily on first use. Each getter and setter touches only its own key, so saving one
 * value never clears the other.
 */
package ru.torbetra.etrains.data.token

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class TokenPrefImpl @Inject constructor(context: Context) : TokenPref {

  private val preferences: SharedPreferences by lazy {
    context.getSharedPreferences(TOKEN_PREFS, Context.MODE_PRIVATE)
  }

  /**
   * A missing key gives DEFAULT_EMPTY_TOKEN rather than null.
   */
  override fun getToken(): String {
    return preferences.getString(TOKEN_KEY, DEFAULT_EMPTY_TOKEN) ?: ""
  }

  override fun getAccessToken(): String {
    return preferences.getString(ACCESS_TOKEN_KEY, DEFAULT_EMPTY_TOKEN) ?: ""
  }

  /**
   * apply commits to memory at once and to disk in the background, so a following getToken sees
   * the new value.
   */
  override fun saveToken(token: String) {
    preferences.edit()
      .putString(TOKEN_KEY, token)
      .apply()
  }

  override fun saveAccessToken(accessToken: String) {
    preferences.edit()
      .putString(ACCESS_TOKEN_KEY, accessToken)
      .apply()
  }

  private companion object {
    const val TOKEN_PREFS = "token_prefs"
    const val TOKEN_KEY = "token_key"
    const val ACCESS_TOKEN_KEY = "access_token_key"
    const val DEFAULT_EMPTY_TOKEN = ""
  }
}
