/*
 * Declares paired setters and nullable getters for an email address and a session id.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface EmailCodeFlowInMemoryCache {

    fun setEmail(email: String)

    fun getEmail(): String?

    fun setSessionId(sessionId: String)

    fun getSessionId(): String?
}
