/*
 * Gives reference-based login its own sealed AuthResult subtype. Its single case, Success, carries
 * the access token string.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByReferenceAuthResult : AuthResult {
    data class Success(val accessToken: String) : LoginByReferenceAuthResult
}
