package ru.torbetra.foundation.solution.network

import timber.log.Timber

/**
 * Стандартный логгер для FakeInterceptor, который отправляет лог в консоль Timber.Forest.
 */
object FakeInterceptorLogger {
    private const val TAG = "FakeInterceptor"

    fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    /**
     * Appends "; filename: x" only when the response has a file name.
     */
    fun log(message: String, fakeResponse: FakeResponse) {
        val filenameOrNull = fakeResponse.filenameOrNull
        log("$message${filenameOrNull?.let { "; filename: $it" } ?: ""}")
    }
}
