/*
 * Contract for reading and storing the session id as a plain string.
 */
package ru.torbetra.etrains.data.token

interface SessionIdPref {
  fun getSessionId(): String
  fun saveSessionId(sessionId: String)
}
