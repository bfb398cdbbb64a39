/*
 * Describes where a notification leads: an optional deep link, an optional URL, or neither.
 */
package ru.torbetra.appstore.services.api.notification

data class Action(
    val deepLink: String? = null,
    val url: String? = null,
)
