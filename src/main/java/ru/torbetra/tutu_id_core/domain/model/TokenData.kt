/*
 * Token record holding an expiry date instead of the relative lifetime that Token carries.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TokenData(
    val accessToken: String,
    val tokenType: String,
    val expireDate: String,
) {
    companion object {
        /**
         * Shared default instance whose three fields are all empty strings.
         */
        val EMPTY = TokenData(
            accessToken = "",
            tokenType = "",
            expireDate = "",
        )
    }
}
