/*
 * Models a user-info outcome as a sealed type under AuthResult; its Success case carries account,
 * contact and name fields and a blank preset.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UserInfoResult : AuthResult {
    /**
     * Only sessionSecurityLevel is nullable and defaults to null, so callers may omit it.
     */
    data class Success(
        val accountId: String,
        val userId: String,
        val securityLevel: String,
        val sessionSecurityLevel: SessionSecurityLevel? = null,
        val contactEmail: String,
        val contactPhone: String,
        val firstName: String,
        val lastName: String,
        val image: String,
    ) : UserInfoResult {
        companion object {
            /**
             * Every String field is empty and sessionSecurityLevel keeps its null default.
             */
            val EMPTY = Success(
                accountId = "",
                userId = "",
                securityLevel = "",
                contactEmail = "",
                contactPhone = "",
                firstName = "",
                lastName = "",
                image = "",
            )
        }
    }
}
