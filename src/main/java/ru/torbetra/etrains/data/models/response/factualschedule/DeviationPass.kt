/*
 * Gson model of one station pass, keyed by JSON names such as stationName and passTime; every
 * field is nullable and defaults to null.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviationPass(
    @SerializedName("stationName")
    val name: String? = null,
    @SerializedName("passType")
    val type: String? = null,
    @SerializedName("hasStop")
    val hasStop: Boolean? = null,
    @SerializedName("passTime")
    val time: String? = null
) : Serializable
