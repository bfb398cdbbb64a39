/*
 * Gson deserialization target that keeps only the "id" string of a JSON response.
 */
package ru.torbetra.analytics.impl.funnel.weborama.data.response

import com.google.gson.annotations.SerializedName

internal data class MegafonResponse(
    @SerializedName("id") val id: String
)
