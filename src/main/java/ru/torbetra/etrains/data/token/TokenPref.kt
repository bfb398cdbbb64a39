/*
 * Contract for two stored strings: a token and an access token.
 */
package ru.torbetra.etrains.data.token

interface TokenPref {
  fun getToken(): String
  fun getAccessToken(): String
  fun saveToken(token: String)
  fun saveAccessToken(accessToken: String)
}
