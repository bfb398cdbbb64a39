/*
 * Shorthand result types that pair each PKCE value with its own error type.
 */
package ru.torbetra.tutu_id_core.data.model

typealias PkceVerifierResult = PkceResult<PkceVerifier, PkceVerifierError>
typealias PkceChallengeResult = PkceResult<PkceChallenge, PkceChallengeError>
