package ru.torbetra.tutu_id_core.domain.model

/**
 * Модель, описывающая успешное получение кода для добавления email/телефона
 */
data class EmailPhoneAddGetCodeSuccess(
    val contact: Contact,
    val timeToReRequestCode: Long
)
