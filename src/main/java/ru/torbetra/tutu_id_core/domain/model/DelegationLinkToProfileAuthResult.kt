/*
 * Result of delegated link-to-profile auth, itself an AuthResult; Success carries the link as a
 * raw String.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DelegationLinkToProfileAuthResult : AuthResult {

    data class Success(val link: String) : DelegationLinkToProfileAuthResult
}
