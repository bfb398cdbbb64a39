package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

/**
 * Facade for Tutu.id login via reference token
 */
interface TutuIdCoreLoginByReferenceTokenFacade {
    /**
     * Suspends until a LoginByReferenceAuthResult for the given token is available.
     */
    suspend fun getAccessTokenByReferenceToken(referenceToken: String): LoginByReferenceAuthResult
}
