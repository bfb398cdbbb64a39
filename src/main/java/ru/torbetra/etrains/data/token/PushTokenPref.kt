/*
 * Contract for reading and storing the push token as a plain string.
 */
package ru.torbetra.etrains.data.token

interface PushTokenPref {
  fun getPushToken(): String
  fun savePushToken(sessionId: String)
}
