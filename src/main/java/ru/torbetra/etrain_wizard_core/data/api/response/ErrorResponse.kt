/*
 * Gson wrapper for an API error reply whose payload sits under the error key.
 */
package ru.torbetra.etrain_wizard_core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_wizard_core.data.api.ERROR

data class ErrorResponse(
    @SerializedName(ERROR)
    val error: ErrorBody
)
