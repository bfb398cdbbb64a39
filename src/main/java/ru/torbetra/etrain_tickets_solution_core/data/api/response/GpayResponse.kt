package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Результат отправки платежки GooglePay
 */
data class GpayResponse(
    /**
     * Результат успешной оплаты
     **/
    @SerializedName("success")
    val success: Boolean,
)
