/*
 * Models ad failures as a closed set of error kinds, each carrying a message, so a when over
 * AdError can be exhaustive. Each subclass narrows getMessage to a non-null String, and toString
 * prints the runtime class name with that message.
 */
package ru.elsator.ads.error

sealed class AdError(private val message: String?) {
    open fun getMessage(): String? = message

    override fun toString(): String {
        // javaClass resolves to the runtime subclass, so NoAds with message x prints
        // NoAds(message=x).
        return javaClass.simpleName + "(message=" + getMessage() + ")"
    }

    class NetworkError(private val message: String) : AdError(message) {
        override fun getMessage(): String = message
    }

    class NoAds(private val message: String) : AdError(message) {
        override fun getMessage(): String = message
    }

    class RequestError(private val message: String) : AdError(message) {
        override fun getMessage(): String = message
    }

    class ResponseError(val code: Int, private val message: String) : AdError(message) {
        override fun getMessage(): String = message
        override fun toString(): String {
            // Adds the code: code 404 with message x gives ResponseError(code=404, message=x).
            return ResponseError::class.java.simpleName + "(code=" + code + ", message=" + getMessage() + ")"
        }
    }

    class InternalError(private val message: String) : AdError(message) {
        override fun getMessage(): String = message
    }

    class UnknownError(private val message: String) : AdError(message) {
        override fun getMessage(): String = message
    }
}
