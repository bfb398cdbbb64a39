/*
 * Builds a single curl line from the request's method, headers, body and URL. The line is logged
 * at debug level under the Curl tag, and the same request is then passed on.
 */
package ru.torbetra.foundation.solution.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/**
 * Отладочный interceptor: пишет каждый запрос в лог Timber в виде команды curl, которую можно повторить
 * из консоли. Запрос передаётся дальше без изменений.
 */
class CurlLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = buildString {
            append("curl -X ").append(request.method)
            request.headers.forEach { (name, value) ->
                append(" -H ").append(quote("$name: $value"))
            }
            // One-shot and duplex bodies are left out, because writing them here would consume
            // them before chain.proceed sends them.
            request.body?.takeUnless { it.isOneShot() || it.isDuplex() }?.let { body ->
                body.contentType()?.let { append(" -H ").append(quote("Content-Type: $it")) }
                val buffer = Buffer()
                body.writeTo(buffer)
                append(" --data ").append(quote(buffer.readUtf8()))
            }
            append(" ").append(quote(request.url.toString()))
        }
        Timber.tag(TAG).d(curl)
        return chain.proceed(request)
    }

    /**
     * Quotes a value for a POSIX shell: each embedded quote closes the string, adds an escaped
     * quote and reopens it, so it's becomes 'it'\''s'.
     */
    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    private companion object {
        const val TAG = "Curl"
    }
}
