/*
 * Abstracts making a PKCE code verifier and deriving its challenge.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

internal interface PkceDataGenerator {

    suspend fun generateCodeVerifier(): String

    suspend fun createCodeChallenge(codeVerifier: String): String
}
