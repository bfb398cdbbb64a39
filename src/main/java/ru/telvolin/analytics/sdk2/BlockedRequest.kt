package ru.telvolin.analytics.sdk2

/**
 * Блокированный запрос.
 * @param blockUntil timestamp, до которого запрос заблокирован
 */
internal data class BlockedRequest(
    val requestKey: String,
    val blockUntil: Long
)
