/*
 * Holds a social login reply: a SocialLoginSuccessResponse under "success" or a ResponseError
 * under "error", both nullable and defaulting to null.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class SocialLoginResponse(
    @SerializedName("success")
    val success: SocialLoginSuccessResponse? = null,
    @SerializedName("error")
    val error: ResponseError? = null,
)
