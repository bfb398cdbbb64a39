package ru.telvolin.analytics.sdk2

/**
 * Blocked requests keyed by URL. Each call suspends and returns a nullable result.
 */
internal interface EventRepository {
    suspend fun getBlockedRequest(url: String): BlockedRequest?

    suspend fun saveBlockedRequest(blockedRequest: BlockedRequest)

    suspend fun removeBlockedRequest(url: String)
}
