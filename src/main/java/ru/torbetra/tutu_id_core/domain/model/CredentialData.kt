/*
 * Describes the sign-in credential as an AuthResult, each variant exposing an attribute string:
 * the entered email or phone, or a fixed provider name.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed class CredentialData(val attribute: String) : AuthResult {

    data class Email(val email: String) : CredentialData(email)

    data class Phone(val phone: String) : CredentialData(phone)

    data object Google : CredentialData(GOOGLE)

    data object Facebook : CredentialData(FACEBOOK)

    data object Vk : CredentialData(VK)

    data object Ok : CredentialData(OK)

    data object Empty : CredentialData(EMPTY)

    /**
     * The private companion keeps the provider names inside this class, so outside code reads them
     * only through attribute.
     */
    private companion object {

        const val GOOGLE = "Google"
        const val FACEBOOK = "Facebook"
        const val VK = "Vk"
        const val OK = "Ok"
        const val EMPTY = ""
    }
}
