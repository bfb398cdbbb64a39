/*
 * Gson model of a feedback reply carrying an optional errorCode string.
 */
package ru.torbetra.etrains.data.models.response.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null
)
