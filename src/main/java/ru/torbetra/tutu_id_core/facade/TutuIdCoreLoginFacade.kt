package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult

/**
 * Email and password are passed on as given, with no trimming or validation.
 */
interface TutuIdCoreLoginFacade {

    /**
     * Login by email and password.
     *
     * @param email User's email for authentication
     * @param password User's password for authentication
     */
    suspend fun loginByEmailPassword(email: String, password: String): EmailPasswordAuthResult
}
