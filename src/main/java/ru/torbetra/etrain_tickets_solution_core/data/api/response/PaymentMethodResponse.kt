package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.NAME

/**
 * One item of the GET payments list: the name of a payment method the server offers.
 */
data class PaymentMethodResponse(
    @SerializedName(NAME)
    val name: String
)
