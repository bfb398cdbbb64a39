/*
 * Gson model of the backend's answer on whether the customer already has an anonymous id.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.response

import com.google.gson.annotations.SerializedName

internal class AnonymousIdResponse(
    @SerializedName("hasAnonymousId")
    val hasAnonymousId: Boolean = false,
)
