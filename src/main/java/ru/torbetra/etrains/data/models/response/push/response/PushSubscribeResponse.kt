/*
 * Result of a subscribe call, read from the JSON "success" flag.
 */
package ru.torbetra.etrains.data.models.response.push.response

import com.google.gson.annotations.SerializedName

data class PushSubscribeResponse (

    @SerializedName("success")
    val success: Boolean
)
