/*
 * Gson wrapper that reads the update history list from the JSON key data.
 */
package ru.torbetra.etrains.data.models.response.updatehistory

import com.google.gson.annotations.SerializedName

class UpdateHistoryData(
    @SerializedName("data")
    var updateHistoryList: List<UpdateHistoryItem>? = null
)
