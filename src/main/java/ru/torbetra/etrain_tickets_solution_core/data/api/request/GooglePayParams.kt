package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName

/** Параметры для GooglePay **/
data class GooglePayParams(
    /** Токен платежного метода **/
    @SerializedName("googlePayToken")
    val googlePayToken: String
)
