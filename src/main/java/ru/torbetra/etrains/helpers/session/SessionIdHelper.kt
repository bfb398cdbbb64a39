/*
 * Makes sure a session id is stored. If the stored value is null or empty, a random UUID string is
 * generated and saved. A non-empty id is left as it is, so repeated calls keep the same id.
 */
package ru.torbetra.etrains.helpers.session

import android.content.Context
import ru.torbetra.etrains.data.token.SessionIdPref
import java.util.UUID
import javax.inject.Inject

class SessionIdHelper @Inject constructor(
    private val sessionIdPref: SessionIdPref,
    private val context: Context
) : ISessionIdHelper {

    override fun saveSessionId() {
        val sessionId = sessionIdPref.getSessionId()
        if (sessionId.isNullOrEmpty()) {
            val newSessionId = UUID.randomUUID().toString()
            sessionIdPref.saveSessionId(newSessionId)
        }
    }
}
