/*
 * Holds a time string with its time zone and day offset as read from JSON, and is
 * Java-serializable.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeResponse(
        @SerializedName("time")
        val time: String,
        @SerializedName("timeZone")
        val timeZone: String,
        @SerializedName("dayOffset")
        val dayOffset: Int
) : Serializable
