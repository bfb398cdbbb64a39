package ru.torbetra.etrain_tickets_solution_core.domain

/**
 * Ошибка валидации ЦППК.
 *
 * @param message - сообщение ошибки
 */
class CppkValidationException(message: String) : Exception(message)
