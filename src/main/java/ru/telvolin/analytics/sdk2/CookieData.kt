package ru.telvolin.analytics.sdk2

/**
 * The answer of a cookie-matching request: the analytics id (maId) the server matched.
 */
data class CookieData(
    val maId: String
)
