/*
 * Sends the persisted request queue one head item at a time. start collects the queue manager's
 * change ticks, and each tick runs sendAll. sendAll peeks the head, sends it by its request type
 * and removes it only once the send has finished. The Volley status of a failure decides the next
 * step: a 4xx status drops the item, and any other failure waits with a growing delay and then
 * retries the same head.
 */
package xyz.dramenia.ui

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken
import feedback.shared.sdk.api.network.entities.CampaignPagesResult
import feedback.shared.sdk.api.network.entities.RequestType
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends the queued requests in order, each removed once the server took it. A failed send is
 * retried after 1, 2, 4 ... 60 seconds; a request the server refuses (4xx) is dropped.
 */
internal class QueueSender(
    private val apiClient: ApiClient,
    private val queueManager: QueueManager,
    private val logEvents: LogEvents,
    private val scope: CoroutineScope,
) {
    private var job: Job? = null

    private var retryCount = 0

    fun start() {
        // A second start while the collector is running is ignored. Once the job has ended or been
        // cancelled, start launches a new one.
        if (job?.isActive == true) return
        job = scope.launch {
            // onStart supplies the first tick, so rows persisted before a restart go out without a
            // new enqueue. Ticks that arrive while sendAll runs are buffered, at most one with the
            // oldest dropped, and they start another pass.
            queueManager.changes.onStart { emit(Unit) }.collect { sendAll() }
        }
    }

    private suspend fun sendAll() {
        while (true) {
            // An empty queue ends the pass, and the collector then waits for the next enqueue
            // tick.
            val data = queueManager.peek() ?: return
            try {
                send(data)
                queueManager.remove()
                retryCount = 0
            } catch (e: Exception) {
                logEvents.log(LogMessage.EXCEPTION, e.toString())
                // Exceptions that are not VolleyErrors, and errors that have no response, get
                // status 0, so they fall through to the retry branch.
                val status = (e as? VolleyError)?.networkResponse?.statusCode ?: 0
                if (status in 400..499) {
                    logEvents.log(LogMessage.DEQUEUE_ON_ERROR)
                    queueManager.remove()
                    continue
                }
                retryCount++
                logEvents.log(LogMessage.RETRY_COUNT, retryCount.toString())
                // The delay is 2^(n-1) seconds, with the shift capped at 6 and the result capped
                // at 60. Traced: n=1 gives 1, n=3 gives 4, n=6 gives 32, and n=7 or more gives 64,
                // which is capped to 60.
                val seconds = min(1L shl min(retryCount - 1, 6), MAX_RETRY_SECONDS)
                logEvents.log(LogMessage.RETRY_TIME, seconds.toString())
                delay(seconds * 1000)
            }
        }
    }

    private suspend fun send(data: QueueData) {
        when (data.requestType) {
            RequestType.POST_VISITS -> {
                val campaignId: Int = queueManager.payload(data, Int::class.java)
                logEvents.log(LogMessage.EVENT_START, "(id = $campaignId)")
                apiClient.postVisits(campaignId).await()
            }
            RequestType.POST_ANSWERS -> {
                val result: CampaignPagesResult = queueManager.payload(data, CampaignPagesResult::class.java)
                logEvents.log(LogMessage.EVENT_DONE, "(id = ${result.campaignId})")
                postAnswers(result)
            }
            // enqueue stored the payload as Gson JSON, so it is read back as the type it was
            // written as. The Pair needs a TypeToken to keep its generic arguments.
            RequestType.POST_SCREENSHOT -> {
                val screenshot: Pair<String, String> =
                    queueManager.payload(data, object : TypeToken<Pair<String, String>>() {}.type)
                logEvents.log(LogMessage.EVENT_SCREENSHOT, screenshot.first)
                apiClient.uploadScreenshot(screenshot).await()
            }
            // Nothing is sent for this type, so sendAll treats the item as sent and removes it.
            RequestType.GET_CAMPAIGNS -> Unit
        }
    }

    private suspend fun postAnswers(result: CampaignPagesResult) {
        // Turns the Volley request into a suspension. The listener resumes, and the error listener
        // rethrows the VolleyError, whose status sendAll then reads. getValue throws if the URL
        // builder has no {appId} placeholder, and that failure also ends in the retry branch.
        suspendCancellableCoroutine { continuation ->
            val urlBuilder = apiClient.urlBuilderFactory.create(ApiEndpoint.POST_ANSWERS)
            // the answers go to the project of this app id
            urlBuilder.placeholders["{projectId}"] = urlBuilder.placeholders.getValue("{appId}")
            val request = JsonPostRequest<Map<*, *>, CampaignPagesResult>(
                urlBuilder,
                result,
                Response.Listener { continuation.resume(Unit) },
                Response.ErrorListener { error -> continuation.resumeWithException(error) },
            )
            // Cancelling the coroutine also cancels the queued Volley request.
            continuation.invokeOnCancellation { request.cancel() }
            apiClient.requestQueue.add(request)
        }
    }

    /**
     * Resumes with the single's value or rethrows its error. Disposing the subscription on
     * cancellation stops the Rx work.
     */
    private suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
        val disposable = subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    private companion object {
        const val MAX_RETRY_SECONDS = 60L
    }
}
