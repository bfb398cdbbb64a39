package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа с контактами пользователя
 * @param email электронная почта
 * @param phone номер телефона
 */
data class UserContactsResponse(
    @SerializedName("email")
    val email: String,

    @SerializedName("phone")
    val phone: String?
)
