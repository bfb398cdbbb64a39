/*
 * Gson model listing login method names as plain strings; JSON key socialMethodsByFlow fills
 * socialLoginMethods.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class AvailableLoginMethodsResponse(
    @SerializedName("methods") val methods: List<String>,
    @SerializedName("socialMethodsByFlow") val socialLoginMethods: SocialLoginMethods
)
