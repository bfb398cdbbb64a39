/*
 * Declares the SDK's network calls, each returning its result in a Holder; only sendRequest
 * suspends.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import java.io.IOException
import org.json.JSONException

/**
 * Контроллер сетевого взаимодействия.
 */
internal interface ApiClient {
    fun loadRequest(bytesHolder: BytesHolder, userAgent: String?): Holder<Any?>

    @Throws(IOException::class, JSONException::class)
    fun loadByUrl(userAgent: String?, url: String?): Holder<CookieData?>

    @Throws(IOException::class, JSONException::class)
    fun loadByUri(userAgent: String?, uri: Uri): Holder<DeepLinkData?>

    fun postRequest(userAgent: String?, payload: String): Holder<Any?>
    suspend fun sendRequest(userAgent: String?, flowId: String, clientId: String?): Holder<FeatureVariants?>
}
