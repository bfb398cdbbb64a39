package ru.elsator

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import kotlin.coroutines.cancellation.CancellationException

internal class AdsRequestLambda(
    private val client: AdRequestBuilder,
    private val json: String
) {
    suspend operator fun invoke(): Result<AdResponseData> {
        // Every failure except cancellation, a thrown network exception included, comes back as
        // Result.failure and is never thrown from invoke.
        return runCatching {
            val requestBody = json.toRequestBody("application/json".toMediaType())
            client.elsatorAdsApi.postAdRequest(requestBody)
        }.mapCatching { response ->
            if (!response.isSuccessful) {
                val message = "Code: " + response.code() + ", Body: " + response.errorBody()?.string() + ", Reason: " + response.headers()["X-Reason"]
                throw ResponseCodeException(response.code(), message)
            }
            response.body() ?: run {
                val message = "Code: " + response.code() + ", Reason: " + response.headers()["X-Reason"]
                // An empty 204 becomes MessageException, which is not reported below. Any other
                // empty body counts as ResponseCodeException.
                if (response.code() == 204) {
                    throw MessageException(message)
                } else {
                    throw ResponseCodeException(response.code(), message)
                }
            }
        }.mapCatching { responseBody ->
            val responseString = responseBody.byteStream().use { inputStream ->
                inputStream.readBytes().toString(Charsets.UTF_8)
            }
            // Only the first ad is returned. An empty ads list is treated like a parse error.
            AdResponseParser.parse(responseString).ads.firstOrNull()
                ?: throw JSONException("JSONObject: field ads is empty")
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is JSONException || throwable is ClassCastException || throwable is NumberFormatException || throwable is ResponseCodeException) {
                Analytics.reportError(
                    throwable,
                    "apiAdsRequest",
                    "isVpn: ${NetworkUtils.isVpnActive()}, $json"
                )
                // After reporting, parse errors become a generic AdRequestException. ResponseCodeException
                // keeps its code. Other failures pass through unreported.
                if (throwable !is ResponseCodeException) {
                    return Result.failure(AdRequestException("Response is invalid"))
                }
            }
        }
    }
}
