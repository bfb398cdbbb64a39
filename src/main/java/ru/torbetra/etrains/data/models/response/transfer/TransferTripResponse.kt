/*
 * Tagged segment: a type string beside a payload whose filled field depends on which JSON keys are
 * present.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName

data class TransferTripResponse(

        @SerializedName("type")
        val type: String,

        @SerializedName("data")
        val data: TransferDataResponse
)
