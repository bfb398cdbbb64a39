/*
 * The top-level wrapper, because the JSON response nests everything under a root object.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class RouteScheduleResponseNew(
        @SerializedName("root")
        val root: RouteScheduleRoot
)
