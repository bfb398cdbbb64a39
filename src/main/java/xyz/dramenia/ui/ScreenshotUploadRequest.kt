/*
 * Sends one screenshot as a Volley POST to the URL that urlBuilder resolves when the request is
 * built. The body is a JSON object holding the pair's first value as name and its second as image.
 * Volley calls getBody, then parseNetworkResponse on a worker thread, then deliverResponse, which
 * hands the parsed result to the listener. A reply that fails to parse goes to the error listener
 * instead.
 */
package xyz.dramenia.ui

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import feedback.shared.sdk.api.network.entities.PostScreenshotResponse
import org.json.JSONObject

/**
 * Uploads one screenshot: its name (which the answers refer to) and its Base64 WEBP image.
 */
internal class ScreenshotUploadRequest(
    private val screenshot: Pair<String, String>,
    urlBuilder: ApiUrlBuilder,
    private val listener: Response.Listener<PostScreenshotResponse>,
    errorListener: Response.ErrorListener,
) : Request<PostScreenshotResponse>(Method.POST, urlBuilder.resolveUrl(), errorListener) {

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray =
        JSONObject().put("name", screenshot.first).put("image", screenshot.second).toString().toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): Response<PostScreenshotResponse> =
        try {
            val json = JSONObject(String(response.data, Charsets.UTF_8))
            // optString turns a missing status into an empty string, so a reply without a status
            // still succeeds. The cache entry comes from the response headers.
            Response.success(PostScreenshotResponse(json.optString("status")), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            // A body that is not JSON, such as an HTML error page, becomes a ParseError for the
            // error listener.
            Response.error(ParseError(e))
        }

    override fun deliverResponse(response: PostScreenshotResponse) {
        listener.onResponse(response)
    }
}
