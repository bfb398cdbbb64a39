/*
 * Carries a weekly timetable value and a date range whose dates stay raw JSON strings, and is
 * Java-serializable.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeTableResponse(
        @SerializedName("weekTimeTable")
        val weekTimeTable: Int,
        @SerializedName("dateFrom")
        val dateFrom: String,
        @SerializedName("dateTo")
        val dateTo: String
) : Serializable
