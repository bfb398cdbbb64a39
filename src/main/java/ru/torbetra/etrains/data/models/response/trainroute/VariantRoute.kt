/*
 * Gson model of one alternative route paired with a list of date strings.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariantRoute(
        @SerializedName("route")
        val route: Route,

        @SerializedName("dateList")
        val dateList: List<String>
) : Serializable
