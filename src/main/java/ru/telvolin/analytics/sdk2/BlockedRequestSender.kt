/*
 * Runs a request only when its key has no active block in the repository, and updates that block
 * from the outcome. The stored block end is compared with the current time. A success clears the
 * record. A failure saves a new block end: the current time plus a backoff computed from the
 * previous block end and two bounds.
 */
package ru.telvolin.analytics.sdk2

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

internal class BlockedRequestSender(
    private val blockedRequestDao: EventRepository,
    private val systemCurrentTimeSource: TimeProvider
) : EventSender3 {

    companion object {
        private val SHORT_BLOCK_MS = 30.seconds.inWholeMilliseconds
        private val LONG_BLOCK_MS = 4.hours.inWholeMilliseconds
    }

    override suspend fun send(requestKey: String, request: HttpRequestCall): Result<okhttp3.Response> = try {
        val currentTime = systemCurrentTimeSource.currentTime()
        // A key with no stored record yields 0. Any current time at or above 0 therefore counts as
        // unblocked.
        val blockUntil = blockedRequestDao.getBlockedRequest(requestKey)?.blockUntil ?: 0L

        if (currentTime < blockUntil) {
            // For example, blockUntil 10000 and currentTime 4000 give 6000 ms. The request is not
            // invoked in this branch.
            val remainingTime: Long = blockUntil - currentTime
            Result.failure(Exception("Request is blocked until $remainingTime ms"))
        } else {
            val result = request()
            when {
                result.isSuccess -> {
                    blockedRequestDao.removeBlockedRequest(requestKey)
                    result
                }

                result.isFailure -> {
                    // The previous block end (0 when absent) goes to jitteredBackoff with the
                    // 30-second and 4-hour bounds.
                    val blockDuration = jitteredBackoff(blockUntil, SHORT_BLOCK_MS, LONG_BLOCK_MS)
                    val newBlockUntil = blockDuration + currentTime
                    blockedRequestDao.saveBlockedRequest(BlockedRequest(requestKey, newBlockUntil))
                    Result.failure(IllegalStateException("Request is blocked until $newBlockUntil ms"))
                }

                else -> Result.failure(IllegalStateException("Unexpected result: $result"))
            }
        }
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
