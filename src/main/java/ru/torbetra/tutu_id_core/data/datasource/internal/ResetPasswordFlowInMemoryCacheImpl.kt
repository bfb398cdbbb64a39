/*
 * Stores an e-mail and a session id in memory; each getter returns null until its setter runs.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

internal class ResetPasswordFlowInMemoryCacheImpl @Inject constructor() : ResetPasswordFlowInMemoryCache {

    private var email: String? = null

    private var sessionId: String? = null

    /**
     * Each call overwrites the previous value, and nothing resets it to null.
     */
    override fun setEmail(email: String) {
        this.email = email
    }

    override fun getEmail(): String? = email

    override fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun getSessionId(): String? = sessionId
}
