/*
 * Top-level route reply: the main route read from "mainRoute" plus optional alternative routes,
 * each left null when absent.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainRouteDataResponse(
        @SerializedName("mainRoute")
        var routeData: TrainRouteData?,

        @SerializedName("variantRouteList")
        val variantRouteList: List<VariantRoute>?
) : Serializable
