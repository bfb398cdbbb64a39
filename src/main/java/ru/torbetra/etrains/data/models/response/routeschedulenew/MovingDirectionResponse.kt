/*
 * Moving direction read from JSON as a numeric code, name and integer weight.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class MovingDirectionResponse(
    @SerializedName("code")
	val code: Int,

    @SerializedName("name")
	val name: String,

    @SerializedName("weight")
	val weight: Int
)
