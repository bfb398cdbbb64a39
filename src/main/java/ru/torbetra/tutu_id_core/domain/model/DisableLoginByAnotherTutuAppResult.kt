/*
 * Success or a wrapped Throwable; both are AuthResult subtypes, so either fits where an AuthResult
 * is expected.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DisableLoginByAnotherTutuAppResult : AuthResult {
    data object Success : DisableLoginByAnotherTutuAppResult
    data class UnknownError(val throwable: Throwable) : DisableLoginByAnotherTutuAppResult
}
