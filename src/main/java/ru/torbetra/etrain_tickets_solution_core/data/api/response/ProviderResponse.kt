/*
 * Holds a provider's id, name, inn and phone as Gson reads them from JSON, and its companion
 * object gives names to the integer codes 1, 2 and 3.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ProviderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("inn")
    val inn: String,
    @SerializedName("phone")
    val phone: String
) {
    companion object {
        const val CPPK_CODE = 1
        const val MTPPK_CODE = 2
        const val NWPPK_CODE = 3
    }
}
