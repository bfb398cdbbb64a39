/*
 * Carries optional with-stop and no-stop factual data for one route point.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FactualData(
    @SerializedName("withStop")
    val withStop: WithStop? = null,
    @SerializedName("noStop")
    val withoutStop: WithoutStop? = null
) : Serializable
