package ru.torbetra.network.api.header

/**
 * One HTTP header: its name as the server reads it and its value.
 */
data class NetworkHeader(
    val name: String,
    val value: String,
)
