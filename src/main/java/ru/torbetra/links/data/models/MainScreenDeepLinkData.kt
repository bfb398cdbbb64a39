/*
 * Models a deep link payload of origin and destination locations, dates, passengers and service
 * class for kotlinx.serialization.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset of keys decodes; the properties from and to read the
 * keys fromLocation and toLocation.
 */
@Serializable
internal class MainScreenDeepLinkData(
    @SerialName("fromLocation") val from: DeepLinkLocationData? = null,
    @SerialName("toLocation") val to: DeepLinkLocationData? = null,
    @SerialName("date") val date: DeepLinkDateTypeData? = null,
    @SerialName("returnDate") val returnDate: DeepLinkDateTypeData? = null,
    @SerialName("passengersParams") val passengersParams: DeepLinkPassengersParamsData? = null,
    @SerialName("serviceClass") val serviceClass: String? = null,
)
