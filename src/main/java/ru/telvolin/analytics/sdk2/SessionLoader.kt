package ru.telvolin.analytics.sdk2

/**
 * Loads and saves the stored [SessionEntity].
 */
interface SessionLoader {
    /** Loads the stored session. */
    suspend fun loadSession(): SessionEntity?

    /** Saves the given session. */
    suspend fun saveSession(session: SessionEntity)
}
