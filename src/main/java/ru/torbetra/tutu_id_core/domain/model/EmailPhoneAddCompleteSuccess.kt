package ru.torbetra.tutu_id_core.domain.model

/**
 * Модель, описывающая успешное завершение добавления email/телефона
 */
data class EmailPhoneAddCompleteSuccess(
    val accessToken: String,
    val accountId: String,
    val contact: Contact,
    val firstName: String,
    val lastName: String,
    val needUpgradeSecurityLevel: Boolean
)
