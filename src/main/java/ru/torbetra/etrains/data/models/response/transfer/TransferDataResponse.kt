/*
 * One step of a transfer trip, holding either train trip data or a transfer leg.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.routeschedulenew.MainTripResponse

/**
 * The transfer field accepts the "metro", "foot", "empty" or "transport" key; if several appear,
 * Gson keeps the last one read.
 */
data class TransferDataResponse(

        @SerializedName("trip")
        val tripDataResponse: MainTripResponse?,

        @SerializedName("metro", alternate = ["foot", "empty", "transport"])
        val transferResponse: TransferResponse?
)
