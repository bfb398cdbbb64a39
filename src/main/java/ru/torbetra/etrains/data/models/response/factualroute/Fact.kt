/*
 * Gson model of one factual route entry: a time string, empty by default, plus an optional source.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fact(
    @SerializedName("time")
    var time: String = "",
    @SerializedName("source")
    var source: RouteFactualSource? = null
) : Serializable
