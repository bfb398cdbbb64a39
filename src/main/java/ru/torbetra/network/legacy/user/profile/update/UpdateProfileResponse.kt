/*
 * Profile update reply parsed by Gson; code and message stay null when absent, and code also when
 * unlisted.
 */
package ru.torbetra.network.legacy.user.profile.update

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
        @SerializedName("status") val status: ResponseStatusEntity,
        @SerializedName("code") val code: UpdateProfileErrorCodeEntity? = null,
        @SerializedName("message") val message: String? = null,
)
