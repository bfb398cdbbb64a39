package ru.torbetra.tutu_id_core.domain.model

/**
 * Результат авторизации с [accountId] через соцсети.
 */
sealed interface SocialLoginAuthResult : AuthResult {
    /**
     * Success keeps only accountId. No access token is carried into the result.
     */
    data class Success(val accountId: String) : SocialLoginAuthResult
}
