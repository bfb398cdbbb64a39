/*
 * One transfer option, kept as the list of its trip and transfer segments in JSON order.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName

data class TransferSegment(

        @SerializedName("segmentList")
        val segmentList: List<TransferTripResponse>
)
