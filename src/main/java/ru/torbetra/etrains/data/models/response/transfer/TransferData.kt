/*
 * The Kotlin property mainTripList reads the JSON "tripList" array of transfer segments.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName

data class TransferData(

        @SerializedName("tripList")
        val mainTripList: List<TransferSegment>
)
