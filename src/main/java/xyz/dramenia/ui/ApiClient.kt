/*
 * Sends the SDK's network calls through one shared Volley queue. Campaigns, visits and screenshot
 * upload are exposed as RxJava Singles, and the attribute check and toggles as suspend functions.
 * Each call gets an endpoint builder from the injected ApiUrlBuilderFactory and fills its
 * placeholders from arguments, settings, the device uid or the locale. It then wraps the builder
 * in a request object and adds that to requestQueue. Singles route Volley's success and error
 * listeners to emit helpers that skip disposed emitters; suspend calls hand their continuation to
 * the request.
 */
package xyz.dramenia.ui

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import feedback.shared.sdk.api.network.entities.CheckAttributesResponse
import feedback.shared.sdk.api.network.entities.GetCampaignsResponse
import feedback.shared.sdk.api.network.entities.GetTogglesResponse
import feedback.shared.sdk.api.network.entities.PostScreenshotResponse
import feedback.shared.sdk.api.network.entities.PostVisitsRequest
import feedback.shared.sdk.api.network.entities.PostVisitsResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The three lateinit fields are filled by injection after construction, so a call made before
 * injection throws UninitializedPropertyAccessException.
 */
@Singleton
class ApiClient @Inject constructor() {
    @Inject
    lateinit var urlBuilderFactory: ApiUrlBuilderFactory

    @Inject
    lateinit var settings: ConfigState

    @Inject
    lateinit var applicationContext: Context

    /**
     * Built on first access and then reused by every request; reading it before applicationContext
     * is injected fails.
     */
    val requestQueue: RequestQueue by lazy {
        // Fall back to the default stack if the custom socket factory cannot be created
        val hurlStack = try {
            // null means no URL rewriter; the second argument is the SSL socket factory used for
            // HTTPS connections.
            HurlStack(null, SslSocketFactoryHolder())
        } catch (ex: Exception) {
            HurlStack()
        }

        return@lazy Volley.newRequestQueue(applicationContext, hurlStack)
    }

    /**
     * Single.create runs the lambda on each subscribe, so nothing is sent before subscription and
     * each subscription enqueues its own request.
     */
    fun fetchCampaigns(): Single<GetCampaignsResponse> {
        return Single.create { emitter -> enqueueGetCampaigns(this, emitter) }
    }

    fun postVisits(campaignId: Int): Single<PostVisitsResponse> {
        return Single.create { emitter -> enqueuePostVisits(this, campaignId, emitter) }
    }

    /**
     * The pair goes unchanged to ScreenshotUploadRequest; on success subscribers receive
     * PostScreenshotResponse("ok").
     */
    fun uploadScreenshot(screenshots: Pair<String, String>): Single<PostScreenshotResponse> {
        return Single.create { emitter ->
            enqueueScreenshotUpload(
                screenshots,
                this,
                emitter
            )
        }
    }

    /**
     * Suspends until the continuation handed to CheckAttributesRequest is resumed; postfixParams
     * go to that request, not into the URL builder's placeholders.
     */
    suspend fun checkAttributes(
        campaignId: Int,
        postfixParams: List<Pair<String, String>>
    ): CheckAttributesResponse {
        return suspendCancellableCoroutine { continuation ->
            val urlBuilder = urlBuilderFactory.create(ApiEndpoint.CHECK_ATTRIBUTES)
            // Example: campaignId 42 with debug on sets "{campaignId}" to "42" and "{debug}" to
            // "true"; the setting is read at call time.
            urlBuilder.placeholders["{campaignId}"] = campaignId.toString()
            urlBuilder.placeholders["{debug}"] = settings.isDebugEnabled.toString()

            val checkAttributesRequest =
                CheckAttributesRequest(postfixParams, urlBuilder, continuation)
            requestQueue.add(checkAttributesRequest)
        }
    }

    /**
     * Same suspend pattern as checkAttributes, but the GET_TOGGLES builder is used as created,
     * with no placeholders filled.
     */
    suspend fun getToggles(): GetTogglesResponse {
        return suspendCancellableCoroutine {continuation ->
            val getTogglesUrl = urlBuilderFactory.create(ApiEndpoint.GET_TOGGLES)
            val getTogglesRequest = GetTogglesRequest(getTogglesUrl, continuation)
            requestQueue.add(getTogglesRequest)
        }
    }

    /**
     * The helpers live in the companion, so they take the ApiClient explicitly to reach its
     * factory, context and queue.
     */
    companion object {
        private fun enqueueScreenshotUpload(
            screenshots: Pair<String, String>,
            apiClient: ApiClient,
            emitter: SingleEmitter<PostScreenshotResponse>
        ) {
            val request = ScreenshotUploadRequest(
                screenshots,
                apiClient.urlBuilderFactory.create(ApiEndpoint.POST_SCREENSHOTS),
                Response.Listener<PostScreenshotResponse> { response -> this.emitScreenshotOk(emitter, response) },
                Response.ErrorListener { error ->
                    this.emitScreenshotError(emitter, error)
                }
            )
            apiClient.requestQueue.add(request)
        }

        private fun enqueuePostVisits(
            apiClient: ApiClient,
            campaignId: Int,
            emitter: SingleEmitter<PostVisitsResponse>
        ) {
            val request = JsonPostRequest<PostVisitsResponse, PostVisitsRequest>(
                apiClient.urlBuilderFactory.create(ApiEndpoint.POST_VISITS),
                PostVisitsRequest(campaignId),
                Response.Listener { response -> this.emitVisits(emitter, response) },
                Response.ErrorListener { error ->
                    emitVisitsError(emitter, error)
                }
            )
            apiClient.requestQueue.add(request)
        }

        private fun enqueueGetCampaigns(
            apiClient: ApiClient,
            emitter: SingleEmitter<GetCampaignsResponse>
        ) {
            val urlBuilder = apiClient.urlBuilderFactory.create(ApiEndpoint.GET_CAMPAIGNS)
            // The uid comes from DeviceUidProvider for applicationContext; the language tag comes
            // from the default locale at call time, e.g. en-US gives "en-US".
            urlBuilder.placeholders["{uid}"] =
                DeviceUidProvider.getUid(apiClient.applicationContext)
            urlBuilder.placeholders["{language}"] = Locale.getDefault().toLanguageTag()

            val getCampaignsRequest = JsonGetRequest(
                urlBuilder,
                Response.Listener<GetCampaignsResponse> { response -> this.emitCampaigns(emitter, response) },
                Response.ErrorListener { error -> this.emitError(emitter, error) })
            apiClient.requestQueue.add(getCampaignsRequest)
        }

        /**
         * Every emit helper checks isDisposed first, so a result that arrives after the subscriber
         * has disposed is dropped. fillInStackTrace records the listener's current call stack into
         * the VolleyError and returns that error.
         */
        private fun emitError(emitter: SingleEmitter<*>, e: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(e.fillInStackTrace())
            }
        }

        private fun emitCampaigns(
            emitter: SingleEmitter<GetCampaignsResponse>,
            response: GetCampaignsResponse
        ) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        }

        private fun emitScreenshotOk(
            emitter: SingleEmitter<PostScreenshotResponse>,
            response: PostScreenshotResponse
        ) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(PostScreenshotResponse("ok"))
            }
        }

        private fun emitVisits(
            emitter: SingleEmitter<PostVisitsResponse>,
            response: PostVisitsResponse
        ) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        }

        private fun emitScreenshotError(emitter: SingleEmitter<*>, e: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(e.fillInStackTrace())
            }
        }

        private fun emitVisitsError(emitter: SingleEmitter<*>, e: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(e.fillInStackTrace())
            }
        }
    }
}
