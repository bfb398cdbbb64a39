package ru.telvolin.analytics.sdk2

import android.net.Uri
import java.io.IOException
import org.json.JSONException

/**
 * Контроллер сетевого взаимодействия.
 */
internal interface ApiClient {
    fun loadRequest(request: BytesHolder, authHeader: String): Holder

    @Throws(IOException::class, JSONException::class)
    fun loadByUrl(url: String, method: String): Holder

    @Throws(IOException::class, JSONException::class)
    fun loadByUri(method: String, uri: Uri): Holder

    fun postRequest(url: String, method: String): Holder
    suspend fun sendRequest(authToken: String, url: String, accept: String): Any?
}
