/*
 * Success case of that login, carrying the access token and account id, and itself an AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByAnotherTutuAppResult : AuthResult {

    data class Success(

        val accessToken: String,
        val accountId: String,

        ) : LoginByAnotherTutuAppResult
}
