package ru.torbetra.tutu_id_core.data.datasource.internal

import java.security.PrivateKey

interface ChallengeSigner {
    /**
     * Signs challenge and returns oneLine Base64-string
     * @param challenge - string to be signed
     * @param privateKey - RSA private key
     * @throws Exception - if key is invalid type, or format is wrong
     */
    suspend fun signChallenge(privateKey: PrivateKey, challenge: String): String
}
