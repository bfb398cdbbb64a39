/*
 * Gson wrapper whose JSON "data" field holds the factual route payload, null by default.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FactualRouteResponse(@SerializedName("data") var data: FactualRouteDataResponse? = null) :
    Serializable
