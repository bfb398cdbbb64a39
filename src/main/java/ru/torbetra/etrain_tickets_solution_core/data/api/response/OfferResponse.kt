/*
 * Gson model of one offer. It holds Int departure and arrival codes with their names, a nested
 * station object for each end, a date string, a tariff and an nfc field.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The "nfc" key is read here as a String, while OfferStationResponse reads the same key as a
 * Boolean named hasNfc, so the two types are not interchangeable.
 */
data class OfferResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("departure")
    val departure: Int,

    @SerializedName("departureName")
    val departureName: String,

    @SerializedName("arrival")
    val arrival: Int,

    @SerializedName("arrivalName")
    val arrivalName: String,

    @SerializedName("departureStation")
    val departureStation: OfferStationResponse,

    @SerializedName("arrivalStation")
    val arrivalStation: OfferStationResponse,

    @SerializedName("date")
    val date: String,

    @SerializedName("tariff")
    val tariff: TariffResponse,

    @SerializedName("nfc")
    val nfc: String
)
