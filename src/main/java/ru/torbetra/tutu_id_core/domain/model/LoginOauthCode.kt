package ru.torbetra.tutu_id_core.domain.model

/**
 * @property code код, полученный в результате аутентификации
 * @property state строка state, полученная в результате аутентификации
 */
data class LoginOauthCode(
    val code: String,
    val state: String
)
