/*
 * Carries the JSON body that payOrder PUTs to orders/{hash}/pay.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.CARD_PARAMS
import ru.torbetra.etrain_tickets_solution_core.data.api.REQUEST_TYPE

/**
 * cardParams defaults to null, and Gson's default settings then leave it out, so only type is
 * sent.
 */
data class PaymentRequest(
    @SerializedName(REQUEST_TYPE)
    val type: String,
    @SerializedName(CARD_PARAMS)
    val cardParams: PaymentCardParams? = null,
)
