/*
 * Gson model of ticket activation data: a timestamp string, QR and barcode payloads, and an
 * optional PDF417 payload.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ActivationDataResponse(
    @SerializedName("datetime")
    val dateTime: String,

    @SerializedName("qrBody")
    val qrBody: String,

    @SerializedName("barCode")
    val barCode: String,

    @SerializedName("pdf417")
    val pdf417: String?
)
