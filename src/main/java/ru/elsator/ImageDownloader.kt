/*
 * Downloads an image over HTTP inside a cancellable coroutine and decodes it into a Bitmap,
 * resuming with null on failure instead of throwing. The connection is instrumented for Firebase
 * Performance, read fully into memory, checked against the status and Content-Length, then
 * decoded. Failures are always logged. They are reported to analytics only when the network was up
 * before the request and the coroutine is still active. Cancellation disconnects the connection
 * through the cancellation handler.
 */
package ru.elsator

import android.util.Log
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Class responsible for downloading creative images.
 * @param id Identifier, used only in error messages.
 * @param slotName Slot name, used only in error messages.
 */
internal class ImageDownloader(private val id: String, private val slotName: String?) {

    /**
     * Loads a Bitmap from the given [url].
     * @param type Creative type, used only in error messages.
     * @return Bitmap or null if an error occurs.
     */
    suspend fun loadBitmap(url: String, type: String): Bitmap? {
        // The download runs inside this block on the calling thread, which blocks until it
        // finishes or fails.
        return suspendCancellableCoroutine { continuation ->
            var connection: URLConnection? = null
            var result: Bitmap? = null
            var wasNetworkAvailable = false

            // The connection variable is read when cancellation happens, so nothing is
            // disconnected if it has not been opened yet.
            continuation.invokeOnCancellation { ex ->
                (connection as? HttpURLConnection)?.disconnect()
            }

            // Availability is captured before the request, so a failure while offline is only
            // logged, not reported.
            wasNetworkAvailable = NetworkUtils.isNetworkAvailable()
            try {
                val targetUrl = URL(url)
                connection = FirebasePerfUrlConnection.instrument(targetUrl.openConnection()) as URLConnection

                val httpConnection: HttpURLConnection = connection as HttpURLConnection
                httpConnection.connectTimeout = 15000
                httpConnection.readTimeout = 20000
                httpConnection.useCaches = false
                if (continuation.isActive) {
                    httpConnection.connect()
                } else {
                    // Cancelled before connecting: nothing is resumed
                    httpConnection.disconnect()
                    // Returning here still runs the finally block, which disconnects the
                    // connection again.
                    return@suspendCancellableCoroutine
                }

                // Any status other than 200 is treated as a failure, including other 2xx codes
                // such as 204.
                if (httpConnection.responseCode != HttpURLConnection.HTTP_OK) {
                    val msg = "Connection failed with status: ${httpConnection.responseCode}"
                    throw IOException(msg)
                }

                // The whole body is buffered in 8192-byte chunks before decoding.
                val imageBytes = httpConnection.inputStream.use { input ->
                    ByteArrayOutputStream().use { buffer ->
                        val chunk = ByteArray(8192)
                        var bytesRead: Int
                        while (input.read(chunk).also { bytesRead = it } != -1) {
                            buffer.write(chunk, 0, bytesRead)
                        }
                        buffer.toByteArray()
                    }
                }

                // contentLength is -1 when the server sends no length, and the check is then
                // skipped. For example, 4000 bytes read against a declared 5000 fails.
                if (httpConnection.contentLength != -1 && imageBytes.size != httpConnection.contentLength) {
                    val msg = "Bytes are not fully read: ${imageBytes.size} / ${httpConnection.contentLength}"
                    throw IOException(msg)
                }

                // decodeByteArray returns null for undecodable data, so that case is turned into
                // an exception and goes down the same error path.
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) ?: run {
                    throw IOException("BitmapFactory.decodeByteArray: image could not be decoded")
                }

                result = bitmap
            } catch (ex: Throwable) {
                // Timeouts are wrapped with a message naming both limits, and other errors are
                // reported unchanged.
                if (wasNetworkAvailable && continuation.isActive) {
                    val exception = if (ex is SocketTimeoutException) {
                        Exception("Image connect/read timeout - 15000/20000 ms", ex)
                    } else {
                        ex
                    }
                    Analytics.reportError(
                        exception,
                        "imageLoader",
                        "$id, $slotName, type: $type, isVpn: ${NetworkUtils.isVpnActive()}, url: $url"
                    )
                }
                // Every failure is logged, including cancelled and offline cases that are not
                // reported.
                AdLogger.log(Log.ERROR, null, ex)
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }

            // Resumes at most once, with result still null after any failure.
            if (continuation.isActive) {
                // If resume throws, the error is reported with the thread and job state instead of
                // propagating.
                try {
                    continuation.resume(result)
                } catch (e: Exception) {
                    Analytics.reportError(
                        e,
                        "safeResume",
                        "thread: ${Thread.currentThread().name}; value: $result; " +
                            "jobIsActive: ${continuation.context.job.isActive}; " +
                            "jobIsCompleted: ${continuation.context.job.isCompleted}; " +
                            "jobIsCancelled: ${continuation.context.job.isCancelled}"
                    )
                }
            }
        }
    }
}
