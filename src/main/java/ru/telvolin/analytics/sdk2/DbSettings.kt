/*
 * Settings row whose id defaults to zero and whose cookie matching id defaults to null.
 */
package ru.telvolin.analytics.sdk2

data class DbSettings(
    val id: Long = 0,
    val cookieMatchingId: String? = null
)
