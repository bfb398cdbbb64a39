/*
 * Platform and track details for a stop; every field has a default, so keys absent from JSON keep
 * empty strings or zero weekDays.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformInfoResponse(
    @SerializedName(value = "platform")
    val platform: String? = "",

    @SerializedName("track")
    val track: String? = "",

    @SerializedName("comment")
    val comment: String? = "",

    @SerializedName("weekDays")
    val weekDays: Int = 0
) : Serializable
