/*
 * Same token and OAuth code as LoginSuccessResponse, plus an addPhoneFlow object that is null when
 * the response leaves it out.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.tutu_id_core.data.api.response.local.OauthCodeResponse

data class LoginSuccessWithAddPhoneFlowResponse(
    @SerializedName("accessToken") val accessToken: AccessTokenResponse,
    @SerializedName("oauthCode") val oauthCode: OauthCodeResponse,
    @SerializedName("addPhoneFlow") val addPhoneFlow: AddPhoneFlowResponse?
)
