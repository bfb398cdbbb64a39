/*
 * Gson-mapped entry for one token in a batch validation reply. It pairs the access token and its
 * account ID with a validity flag and the user's info, each read from its own JSON key.
 */
package ru.torbetra.tutu_id_core.data.api.response.validate

import com.google.gson.annotations.SerializedName
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse

internal data class ValidatedTokenResponseParam(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("isValid")
    val isValid: Boolean,
    @SerializedName("userInfo")
    val userInfoResponse: UserInfoResponse,
)
