/*
 * Gson model of a transfer leg between two integer-coded points, with a standard duration, a
 * minimum duration and a text description.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * The property minDuration maps to the JSON key "minimalDuration".
 */
data class TransferResponse(

        @SerializedName("departureCode")
        val departureCode: Int,

        @SerializedName("arrivalCode")
        val arrivalCode: Int,

        @SerializedName("standardDuration")
        val standardDuration: Int,

        @SerializedName("minimalDuration")
        val minDuration: Int,

        @SerializedName("description")
        val description: String
)
