/*
 * Holds the optional URL attached to a push notification's action.
 */
package ru.torbetra.appstore.services.api.push.domain

data class PushAction(
    val url: String?
)
