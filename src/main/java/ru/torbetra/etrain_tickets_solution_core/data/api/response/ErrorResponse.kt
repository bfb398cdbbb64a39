/*
 * Error envelope whose single "error" key holds an ErrorBody with its code, message and details.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: ErrorBody,
)
