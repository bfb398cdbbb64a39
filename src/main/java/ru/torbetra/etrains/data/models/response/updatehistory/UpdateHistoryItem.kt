/*
 * Gson model of one update history entry. The key enumber_new fills enumberNew, and a field
 * missing from the JSON stays null.
 */
package ru.torbetra.etrains.data.models.response.updatehistory

import com.google.gson.annotations.SerializedName

class UpdateHistoryItem(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("enumber")
    var enumber: String? = null,

    @SerializedName("enumber_new")
    var enumberNew: String? = null
)
