/*
 * Carries the payment URL that Gson reads from a card payment response.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class PaymentCardResponse(
    @SerializedName("paymentUrl")
    val paymentUrl: String
)
