/*
 * Failures of PKCE challenge creation; the only case wraps an unexpected Throwable.
 */
package ru.torbetra.tutu_id_core.data.model

sealed interface PkceChallengeError {
    @JvmInline
    value class Unknown(val throwable: Throwable) : PkceChallengeError
}
