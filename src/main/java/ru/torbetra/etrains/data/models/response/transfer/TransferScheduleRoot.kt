/*
 * Root of the transfer schedule reply, with trip data under "data" and shared lookup tables under
 * "references".
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences

/**
 * Both properties are non-null Kotlin types.
 */
data class TransferScheduleRoot(

        @SerializedName("data")
        val data: TransferData,

        @SerializedName("references")
        val references: RouteScheduleNewReferences
)
