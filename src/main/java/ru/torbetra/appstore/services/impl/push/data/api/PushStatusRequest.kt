/*
 * JSON body of a status report; key spellings differ, with user-uuid hyphenated and
 * message_center_id underscored.
 */
package ru.torbetra.appstore.services.impl.push.data.api

import com.google.gson.annotations.SerializedName

internal class PushStatusRequest(
    @SerializedName("status") val status: String,
    @SerializedName("user-uuid") val userUuid: String,
    @SerializedName("message_center_id") val messageCenterId: String?
)
