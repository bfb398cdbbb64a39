/*
 * Classifies a thrown error: an IOException or any of its subclasses becomes NETWORK, and
 * everything else becomes UNKNOWN.
 */
package ru.torbetra.telemetry.data.mapper

import java.io.IOException
import ru.torbetra.telemetry.data.api.models.ApiCallError

internal class ApiErrorMapper {

    fun map(throwable: Throwable): ApiCallError {
        return when (throwable) {
            is IOException -> ApiCallError.NETWORK
            else -> ApiCallError.UNKNOWN
        }
    }
}
