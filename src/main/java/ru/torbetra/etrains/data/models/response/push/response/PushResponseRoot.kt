/*
 * Top-level push response pairing the "data" payload with "references", a type shared with route
 * schedules; both default to null.
 */
package ru.torbetra.etrains.data.models.response.push.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences

data class PushResponseRoot(

	@SerializedName("data")
	var data: PushResponseData? = null,

	@SerializedName("references")
	var references: RouteScheduleNewReferences? = null
)
