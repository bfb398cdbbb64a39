/*
 * Describes a deviation at a point passed without stopping: its importance, size in minutes, type
 * and optional source.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithoutStop(
    @SerializedName("diffImportance")
    var importance: String = "",

    @SerializedName("diffMinutes")
    var minutes: Int = 0,

    @SerializedName("diffType")
    var type: String = "",

    @SerializedName("source")
    var source: RouteFactualSource? = null
) : Serializable
