/*
 * Pairs a list of error codes with a count, compared by value.
 */
package ru.elsator

internal data class SendEventError(
    val errorCodes: List<Int>,
    val count: Int
)
