/*
 * Gson request body that sends a nullable push token as pushToken.
 */
package ru.torbetra.etrains.data.fcm

import com.google.gson.annotations.SerializedName

data class PushTokenRequestBody (
    @SerializedName("pushToken")
    val token: String?
)
