/*
 * Gson fills status, integer code and message from JSON keys of the same names.
 */
package ru.torbetra.network.legacy.user.passengers.new_

import com.google.gson.annotations.SerializedName

data class DeletePassengerResponse(
        @SerializedName("status") val status: String,
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String

)
