package ru.torbetra.tutu_id_core.domain.model

/**
 * Класс для хранения результата авторизации в приложении
 * tutu, через которое была произведена авторизация
 */
@JvmInline
value class LoginByLoggedInApp(
    val authToken: String
)
