/*
 * Holds the generic path's fields before they become PushData. parsePushData fills it by hand from
 * the flat map, and its SerializedName keys match the parser's key constants.
 */
package ru.torbetra.appstore.services.base.push.data.dto

import com.google.gson.annotations.SerializedName

data class PushDataDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("tutuaction") val pushAction: PushActionDto? = null,
    @SerializedName("tutuMessageId") val messageId: String? = null,
    @SerializedName("message_center_id") val messageCenterId: String? = null,
    @SerializedName("push_type") val type: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
