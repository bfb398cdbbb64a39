package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult

/**
 * Делегат для работы с авторизацией по email и паролю
 */
interface EmailPasswordFlowDelegate {

    /**
     * Returns the auth outcome for the given email and password.
     */
    suspend fun loginWithPassword(email: String, password: String): EmailPasswordAuthResult
}
