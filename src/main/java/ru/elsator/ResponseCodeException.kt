/*
 * Exception that carries a numeric response code alongside its message.
 */
package ru.elsator

internal class ResponseCodeException(
    val code: Int,
    message: String
) : Exception(message)
