/*
 * PKCE verifier failures: either a failure described by a string, or a wrapped Throwable.
 */
package ru.torbetra.tutu_id_core.data.model

sealed interface PkceVerifierError {
    @JvmInline
    value class NotGenerateVerifier(val value: String) : PkceVerifierError

    @JvmInline
    value class Unknown(val throwable: Throwable) : PkceVerifierError
}
