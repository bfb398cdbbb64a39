/*
 * Gson wrapper: the login payload sits under the JSON key success.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success") val success: LoginSuccessResponse
)
