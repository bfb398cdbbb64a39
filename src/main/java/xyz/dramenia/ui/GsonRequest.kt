/*
 * Volley requests whose body and response go through the Gson held by the SDK component. The
 * builders take the URL from an ApiUrlBuilder. A GET sends no body, a POST sends its body as UTF-8
 * JSON, and both parse the response as class T.
 */
package xyz.dramenia.ui

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.lang.reflect.Type

/**
 * A JSON request: the body (if any) and the response go through the SDK's Gson.
 */
internal class GsonRequest<T>(
    method: Int,
    url: String,
    private val body: Any?,
    private val responseType: Type,
    private val listener: Response.Listener<T>,
    errorListener: Response.ErrorListener,
) : Request<T>(method, url, errorListener) {

    /**
     * Looked up on each access, so the SDK component must be an AppComponent by the time the body
     * or the response is handled, or the cast fails.
     */
    private val gson
        get() = (SdkComponent.SdkComponentHolder.sdkComponent as AppComponent).gson()

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray? = body?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
        try {
            // Uses the charset named in the response headers, falling back to UTF-8 when none is
            // given.
            val json = String(response.data, charset(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            Response.success(gson.fromJson<T>(json, responseType), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            // Any failure, such as an unknown charset or bad JSON, reaches the error listener as a
            // ParseError.
            Response.error(ParseError(e))
        }

    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }
}

/**
 * Only T::class.java is passed, so the type arguments of T are not available to Gson.
 */
internal inline fun <reified T> JsonGetRequest(
    urlBuilder: ApiUrlBuilder,
    listener: Response.Listener<T>,
    errorListener: Response.ErrorListener,
): GsonRequest<T> = GsonRequest(Request.Method.GET, urlBuilder.resolveUrl(), null, T::class.java, listener, errorListener)

internal inline fun <reified T, B : Any> JsonPostRequest(
    urlBuilder: ApiUrlBuilder,
    body: B,
    listener: Response.Listener<T>,
    errorListener: Response.ErrorListener,
): GsonRequest<T> = GsonRequest(Request.Method.POST, urlBuilder.resolveUrl(), body, T::class.java, listener, errorListener)
