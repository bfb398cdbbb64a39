/*
 * Ends a wait for a WebView load. It stops the timeout countdown and detaches the current client.
 * On error it also tears down the WebView, then resumes the waiting coroutine with success or the
 * error.
 */
package ru.elsator

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.job
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class WebViewLoadCallback(
    private val taskRef: Ref.ObjectRef<PeriodicTask?>,
    private val webView: WebView,
    private val continuation: CancellableContinuation<Result<Unit>>
) : (Exception?) -> Unit {
    override fun invoke(ex: Exception?) {
        (taskRef.element as Countdown?)?.stop()
        // Replacing the client stops the previous client from receiving further load callbacks.
        webView.webViewClient = WebViewClient()
        if (ex != null) {
            // On failure the WebView is disabled, blanked and destroyed, so it cannot be reused
            // after an error result.
            webView.settings.javaScriptEnabled = false
            webView.loadUrl("about:blank")
            webView.destroy()
        }
        // Resumes only while active, and an exception from resume is reported with the job state
        // rather than thrown.
        if (continuation.isActive) {
            val result: Result<Unit> = if (ex == null) Result.success(Unit) else Result.failure(ex)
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
