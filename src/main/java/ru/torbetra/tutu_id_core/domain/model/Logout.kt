package ru.torbetra.tutu_id_core.domain.model

/**
 * Результат выполнения выхода из аккаунта
 */
object Logout
