package ru.torbetra.etrain_tickets_solution_core.data.model

/**
 * Контактные данные пользователя
 *
 * @param email - почта пользователя
 * @param phone - телефон пользователя, может отсутствовать
 */
data class UserContacts(
    val email: String,
    val phone: String?,
)
