/*
 * Wraps one OkHttp request as a zero-argument function that runs it on the holder's current client
 * and returns a Result.
 */
package ru.telvolin.analytics.sdk2

internal class HttpRequestCall(
    private val clientHolder: NetworkClient,
    private val request: okhttp3.Request,
) : () -> kotlin.Result<okhttp3.Response> {

    override fun invoke(): kotlin.Result<okhttp3.Response> {
        val client = clientHolder.client
        val callResult = HttpRequests.executeCall(client = client, request = request)
        // Successful responses and retry-status responses come back open for the caller to close.
        // Any other status closes the response and fails, and a call error passes its exception
        // through.
        return callResult.getOrNull()?.let { response ->
            if (response.isSuccessful || NetworkClient.RETRY_STATUS_CODES.contains(response.code)) {
                kotlin.Result.success(response)
            } else {
                response.close()
                kotlin.Result.failure(IllegalStateException("Request failed with status code ${response.code}"))
            }
        } ?: kotlin.Result.failure(callResult.exceptionOrNull() ?: IllegalStateException("Request failed"))
    }
}
