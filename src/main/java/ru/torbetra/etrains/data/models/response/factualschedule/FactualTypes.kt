/*
 * Gson model of a factual schedule type entry, with every field nullable and null by default.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON "offset" is read into delay and "deviationPass" into pass.
 */
data class FactualTypes(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("offset")
    val delay: Int? = null,
    @SerializedName("deviationPass")
    val pass: DeviationPass? = null
) : Serializable
