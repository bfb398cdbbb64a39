/*
 * Wraps the card payment details, which may be null, in a payment response.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("cardResponse")
    val cardResponse: PaymentCardResponse?
)
