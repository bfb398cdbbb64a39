/*
 * Bridges a Volley GET to a coroutine. Success reaches deliverResponse and failure reaches the
 * error listener, and each of them resumes the continuation.
 */
package xyz.dramenia.ui

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * A GET request whose parsed body, or failure, resumes a suspended caller.
 */
internal abstract class BaseRequest<T>(
    url: String,
    private val continuation: CancellableContinuation<T>,
) : Request<T>(Method.GET, url, Response.ErrorListener { error ->
    if (continuation.isActive) continuation.resumeWithException(error)
}) {

    init {
        // Cancelling the waiting coroutine cancels the Volley request.
        continuation.invokeOnCancellation { cancel() }
    }

    abstract fun parseResponse(body: String): T

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
        try {
            // The body is decoded with the charset from the headers, or UTF-8 when none is given.
            Response.success(
                parseResponse(String(response.data, charset(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))),
                HttpHeaderParser.parseCacheHeaders(response),
            )
        } catch (e: Exception) {
            // A subclass parse failure becomes a ParseError, which Volley hands to the error
            // listener.
            Response.error(ParseError(e))
        }

    override fun deliverResponse(response: T) {
        // isActive skips a continuation that was already cancelled.
        if (continuation.isActive) continuation.resume(response)
    }
}
