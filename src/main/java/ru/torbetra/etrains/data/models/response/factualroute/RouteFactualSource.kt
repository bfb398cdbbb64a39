/*
 * Names the source of a no-stop deviation, read from the name JSON key.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteFactualSource(
    @SerializedName("name")
    var name: String = "",
) : Serializable
