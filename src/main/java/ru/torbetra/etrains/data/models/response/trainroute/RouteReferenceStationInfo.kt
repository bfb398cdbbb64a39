/*
 * Describes one station from a route's reference data, as decoded by Gson from JSON.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key humanName fills readableName and zone fills stationZoneNum; the nullable fields
 * allow those values to come back null.
 */
data class RouteReferenceStationInfo(
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("humanName")
    val readableName: String?,
    @SerializedName("hasPlatformStopVariation")
    val hasPlatformStopVariation: Boolean,
    @SerializedName("metaStationCode")
    val metaStationCode: Int?,
    @SerializedName("zone")
    val stationZoneNum: Int?,
    @SerializedName("nfc")
    val hasNfc: Boolean
) : Serializable
