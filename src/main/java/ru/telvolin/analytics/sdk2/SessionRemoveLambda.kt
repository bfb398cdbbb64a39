/*
 * Suspending callable that runs the DAO's session transaction for the sessionId and sessionIndex
 * given at construction.
 */
package ru.telvolin.analytics.sdk2

internal class SessionRemoveLambda(
    private val database: SessionWithRemovedEcommerceDao,
    private val sessionId: String?,
    private val sessionIndex: Int
) {
    /**
     * Delegates to ChunkProcessor.runInSessionTransaction; a null sessionId throws.
     */
    suspend operator fun invoke() {
        database.runInSessionTransaction(sessionId!!, sessionIndex)
    }

}
