/*
 * Gson root of the factual schedule reply: trip states sit under data, and references reuse the
 * route-schedule references model.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences

class FactualScheduleResponse {
    @SerializedName("data")
    var factualData: FactualScheduleData? = null

    @SerializedName("references")
    var references: RouteScheduleNewReferences? = null
}
