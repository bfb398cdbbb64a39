/*
 * Pairs a parsed response with its HTTP status code for destructuring.
 */
package ru.torbetra.tutu_id_core.data.mapper

data class ResponseData<T>(
    val response: T,
    val code: Int
)
