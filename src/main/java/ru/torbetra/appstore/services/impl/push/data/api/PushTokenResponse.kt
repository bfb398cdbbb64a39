/*
 * Gson models of the push token reply: a meta block holding a status string and an error list that
 * may be null.
 */
package ru.torbetra.appstore.services.impl.push.data.api

object PushTokenResponse {

    data class Data(val meta: Meta)

    data class Meta(
        val status: String,
        val errors: List<Error>?
    )

    data class Error(
        val code: String?,
        val title: String?,
        val details: String?
    )
}
