/*
 * Gson wrapper reading the success key as the add-phone-flow login variant.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginWithAddPhoneFlowResponse(
    @SerializedName("success") val success: LoginSuccessWithAddPhoneFlowResponse
)
