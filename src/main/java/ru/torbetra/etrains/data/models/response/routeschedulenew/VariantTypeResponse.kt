/*
 * Gson model of one variant type entry; every field is nullable, so a missing JSON key stays null
 * instead of breaking Kotlin non-null typing.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class VariantTypeResponse(

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("firstMainRouteStationCode")
	val firstMainRouteStationCode: Int?,

	@field:SerializedName("lastMainRouteStationCode")
	val lastMainRouteStationCode: Int?
)
