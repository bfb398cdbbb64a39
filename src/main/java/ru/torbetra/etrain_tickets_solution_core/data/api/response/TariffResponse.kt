/*
 * Holds a tariff's id, type, plan and price as Gson reads them from JSON.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * price is a Double, so it follows binary floating-point rounding.
 */
data class TariffResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("plan")
    val plan: String,
    @SerializedName("price")
    val price: Double
)
