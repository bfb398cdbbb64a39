/*
 * Repeats a request up to retriesCount extra times until a response is successful, closing failed
 * responses and swallowing exceptions before the final attempt.
 */
package ru.torbetra.network.impl.http.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(
    private val retriesCount: Int,
) : Interceptor {
    class UnsuccessfulRetriesException(attemptsMade: Int) :
        Throwable("All attempts has failed: $attemptsMade")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (retriesCount == 0) return chain.proceed(chain.request())
        var i = 0
        while (i <= retriesCount) {
            try {
                val response = chain.proceed(request)
                // With retriesCount 2 there are three attempts (i = 0, 1, 2); the third response
                // is returned even if unsuccessful, and a third exception is rethrown.
                if (response.isSuccessful || i == retriesCount) return response
                response.close()
                i++
            } catch (e: Throwable) {
                i++
                if (i > retriesCount) throw e
            }
        }
        throw UnsuccessfulRetriesException(attemptsMade = i)
    }
}
