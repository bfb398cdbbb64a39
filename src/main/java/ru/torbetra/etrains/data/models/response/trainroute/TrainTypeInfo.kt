/*
 * Gson model pairing a train type code with its group; either stays null when missing from the
 * JSON.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainTypeInfo(
        @SerializedName("code")
        val code: String?,

        @SerializedName("group")
        val group: String?
) : Serializable
