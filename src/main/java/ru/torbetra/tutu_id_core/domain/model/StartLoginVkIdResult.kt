/*
 * Result of starting a VK ID login; success carries the PKCE challenge, method, state and scope.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface StartLoginVkIdResult : AuthResult {
    data class Success(val codeChallenge: String, val codeChallengeMethod: String, val pkceStateValue: String, val scope: String): StartLoginVkIdResult
}
