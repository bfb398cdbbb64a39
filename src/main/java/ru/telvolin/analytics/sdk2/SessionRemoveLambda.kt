package ru.telvolin.analytics.sdk2

class SessionRemoveLambda(
    private val database: SessionWithRemovedEcommerceDao,
    private val sessionId: String?,
    private val sessionIndex: Int
) {
    /**
     * Delegates to ChunkProcessor.Defaults.removeSession; sessionId may be null.
     */
    suspend operator fun invoke() {
        ChunkProcessor.Defaults.removeSession(database, sessionId, sessionIndex)
    }

}
