/*
 * Gson target for the Mindbox payload JSON. Every field is optional and defaults to null.
 */
package ru.torbetra.appstore.services.base.push.data.dto

import com.google.gson.annotations.SerializedName

data class MindboxPushDataDto(
    @SerializedName("push_type") val pushType: String? = null,
    @SerializedName("tutuaction") val pushAction: PushActionDto? = null,
    @SerializedName("is_silent") val isSilent: Boolean? = null
)
