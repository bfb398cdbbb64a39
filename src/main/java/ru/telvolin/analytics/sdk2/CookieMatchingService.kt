/*
 * Runs one cookie-matching round as a SuspendAction: run reads an id from the session storage,
 * matchCookie sends it with the cached matching id through the network repository, and a returned
 * maId is written back to that same storage. A failure other than cancellation ends the round with
 * nothing stored.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.CancellationException
import ru.telvolin.analytics.sdk2.logger.Logger

internal class CookieMatchingService(
    private val networkRepository: NetworkRepository,
    private val autoDataRepositoryCache: AutoDataRepository,
    private val settingsRepository: SessionStorage
) : SuspendAction {

    private suspend fun matchCookie(activationUuid: String?): String? {
        Logger.v("MA_COOKIE", "Start matching with initial id:$activationUuid")

        var matched = false

        return try {

            val response = networkRepository.sendCookieMatching(
                autoDataRepositoryCache.loadMatchingId(),
                activationUuid
            )
            // matched only feeds the completion log in finally; a successful response without maId
            // still stores nothing, because run ignores a null result.
            matched = response.isSuccess
            response.value?.maId

        } catch (e: CancellationException) {

            Logger.v("MA_COOKIE", "Matching canceled error:$e")
            // Rethrown so coroutine cancellation reaches the caller instead of being swallowed by
            // the generic Exception branch below.
            throw e

        } catch (e: Exception) {

            Logger.d("MA_COOKIE", "Matching failed id:${null}, error:$e")
            null

        } finally {

            Logger.d("MA_COOKIE", "Matching completed with res:$matched")

        }
    }

    override suspend fun run() {

        Logger.v("MA_COOKIE", "CM started")

        val activationUuid = settingsRepository.loadPendingEvents()

        matchCookie(activationUuid)?.let {
            settingsRepository.sendPayload(it)
        }
    }

}
