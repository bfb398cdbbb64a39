/*
 * Sealed completion result, a subtype of EmailPhoneAddAuthResult and therefore also of AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthCompletionResult : EmailPhoneAddAuthResult {
    /**
     * Success is the only variant, so an exhaustive when over this type needs just one branch.
     */
    data class Success(
        val accessToken: String,
        val accountId: String,
        val contact: Contact,
        val firstName: String,
        val lastName: String,
        val needUpgradeSecurityLevel: Boolean,
    ) : EmailPhoneAddAuthCompletionResult
}
