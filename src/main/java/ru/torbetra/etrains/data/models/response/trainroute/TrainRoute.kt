/*
 * Top-level route response: an optional data payload plus its reference tables.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * data is nullable and defaults to null, while references is required.
 */
data class TrainRoute(
    @SerializedName("data")
    var data: TrainRouteDataResponse? = null,

    @SerializedName("references")
    var references: RouteReferences
) : Serializable
