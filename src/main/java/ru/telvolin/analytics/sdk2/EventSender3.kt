/*
 * Sends a request body to an endpoint and returns the OkHttp response wrapped in Result.
 */
package ru.telvolin.analytics.sdk2

internal interface EventSender3 {

    suspend fun send(endpoint: String, body: HttpRequestCall): Result<okhttp3.Response>

}
