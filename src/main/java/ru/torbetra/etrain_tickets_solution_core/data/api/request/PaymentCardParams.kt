/*
 * Holds the three redirect URLs sent under cardParams in a PaymentRequest; all are required
 * whenever the object is created.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_tickets_solution_core.data.api.CANCEL_URL
import ru.torbetra.etrain_tickets_solution_core.data.api.FAIL_URL
import ru.torbetra.etrain_tickets_solution_core.data.api.SUCCESS_URL

data class PaymentCardParams(
    @SerializedName(SUCCESS_URL)
    val successUrl: String,
    @SerializedName(FAIL_URL)
    val failUrl: String,
    @SerializedName(CANCEL_URL)
    val cancelUrl: String,
)
