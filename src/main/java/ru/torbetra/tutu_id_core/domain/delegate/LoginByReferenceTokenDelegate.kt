package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

/**
 * Делегат для работы с авторизацией по reference token
 */
interface LoginByReferenceTokenDelegate {

    /**
     * Signs in with a reference token and returns the auth outcome.
     */
    suspend fun loginByReferenceToken(referenceToken: String): LoginByReferenceAuthResult
}
