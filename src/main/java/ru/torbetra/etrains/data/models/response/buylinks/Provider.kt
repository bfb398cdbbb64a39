/*
 * Gson-mapped ticket provider record read from JSON by the annotated keys, with fixed integer
 * provider codes in the companion.
 */
package ru.torbetra.etrains.data.models.response.buylinks

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("inn") val inn: String,
    @SerializedName("phone") val phone: String
) {
    companion object {
        const val CPPK_CODE = 1
        const val MTPPK_CODE = 2
        const val NWPPK_CODE = 3
    }
}
