/*
 * Gson model mapping the JSON "short" and "full" texts to title and message.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName

data class FactualDescription(
    @SerializedName("short")
    val title: String,
    @SerializedName("full")
    val message: String
)
