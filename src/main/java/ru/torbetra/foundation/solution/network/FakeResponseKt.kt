/*
 * Default success code and filename lookup for file-backed fake responses.
 */
@file:JvmName("FakeResponseKt")

package ru.torbetra.foundation.solution.network

const val HTTP_SUCCESS_RESPONSE_CODE = 200

val FakeResponse.filenameOrNull: String?
    get() = (this as? FakeResponseFile)?.filename
