/*
 * Gson model carrying a phone string that may be null.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class AddPhoneFlowResponse(@SerializedName("phone") val phone: String?)
