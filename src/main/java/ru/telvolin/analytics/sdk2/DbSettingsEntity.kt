/*
 * Settings record with an id that defaults to 0 and an optional cookie matching id.
 */
package ru.telvolin.analytics.sdk2

data class DbSettingsEntity(
    val id: Long = 0,
    val cookieMatchingId: String? = null,
)
