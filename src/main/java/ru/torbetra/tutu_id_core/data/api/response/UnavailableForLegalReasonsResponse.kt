package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/** Ответ сервера, когда действие недоступно по юридическим причинам */
class UnavailableForLegalReasonsResponse(
    @SerializedName("type") val type: String,
    @SerializedName("emailPhoneAdd") val emailPhoneAdd: EmailPhoneAddResponse?,
)
