/*
 * Gson model holding the trip states read from scheduleCurrentState; null when absent.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName

class FactualScheduleData {
    @SerializedName("scheduleCurrentState")
    var scheduleCurrentState: List<ScheduleTripCurrentState>? = null
}
