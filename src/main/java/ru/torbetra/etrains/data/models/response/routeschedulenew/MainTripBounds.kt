/*
 * Begin and end of a main trip, kept as unparsed strings.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class MainTripBounds(
    @SerializedName("begin")
	val begin: String,

    @SerializedName("end")
	val end: String
)
