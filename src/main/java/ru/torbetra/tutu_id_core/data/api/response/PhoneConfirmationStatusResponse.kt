/*
 * Internal Gson model with one flag telling whether a phone is confirmed.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal class PhoneConfirmationStatusResponse(
    @SerializedName("isConfirmed") val isConfirmed: Boolean
)
