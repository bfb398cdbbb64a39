/*
 * Sealed exception hierarchy for flag evaluation failures. Each subclass carries a wrapped
 * exception, a message or the OkHttp Response that caused it.
 */
package org.jaldarex.openfeature.ofrep.error

import okhttp3.Response

sealed class OfrepError: Exception() {
    class UnmarshallError(val e: Exception) : OfrepError()
    class InvalidOptionsError(override val message: String?) :OfrepError()
    class UnexpectedResponseError(val response: Response) : OfrepError()
    class ApiUnauthorizedError(val response: Response) : OfrepError()
    class ForbiddenError(val response: Response) : OfrepError()
    /**
     * Unlike the other response-carrying errors, the response here may be left out and defaults to
     * null.
     */
    class ApiTooManyRequestsError(val response: Response? = null) : OfrepError()
}
