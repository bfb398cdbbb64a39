/*
 * Gson model of the inner error object in an API error reply. Its JSON keys come from ApiConst.
 */
package ru.torbetra.etrain_wizard_core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.etrain_wizard_core.data.api.CODE
import ru.torbetra.etrain_wizard_core.data.api.DETAILS
import ru.torbetra.etrain_wizard_core.data.api.MESSAGE

/**
 * code and message are declared non-null, while details may be missing from the reply.
 */
data class ErrorBody(
    @SerializedName(CODE)
    val code: String,
    @SerializedName(MESSAGE)
    val message: String,
    @SerializedName(DETAILS)
    val details: String?
)
