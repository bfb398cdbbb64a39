/*
 * Gson reads the JSON "methods" array into a list of strings.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginAvailableMethodsResponse(
    @SerializedName("methods")
    val methods: List<String>
)
