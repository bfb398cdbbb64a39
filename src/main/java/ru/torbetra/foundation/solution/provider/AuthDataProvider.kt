package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.flow.Flow

/**
 * isLogined gives the state at the moment of reading, and isLoginedFlow reports it over time.
 */
interface AuthDataProvider {

    /**
     * get user email
     */
    val email: String?

    /**
     * get access token from tutu id service
     */
    fun getTutuIdAccessToken(): String

    /**
     * current authorization status
     */
    val isLogined: Boolean

    /**
     * current authorization status as flow
     */
    val isLoginedFlow: Flow<Boolean>

    /**
     * Возвращает installationId из access токена
     */
    val installationId: String?

    /**
     * Возвращает reference токен, выпущенный с помощью legacy авторизации
     */
    val legacyReferenceToken: String?
}
