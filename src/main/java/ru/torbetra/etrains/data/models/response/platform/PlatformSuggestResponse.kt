/*
 * Gson model of a suggestion reply; success stays false when the key is absent.
 */
package ru.torbetra.etrains.data.models.response.platform

import com.google.gson.annotations.SerializedName

data class PlatformSuggestResponse(
    @SerializedName("success") var success: Boolean = false
)
