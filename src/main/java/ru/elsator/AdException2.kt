package ru.elsator

/**
 * An exception that carries a numeric code along with its message.
 */
internal class AdException2(
    val code: Int,
    message: String
) : Exception(message)
