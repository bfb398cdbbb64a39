/*
 * Models login credentials as a closed set, where attribute is the single string callers can read
 * from any variant.
 */
package ru.torbetra.tutu_id_core.data.model

/**
 * Учетные данные для входа; [LoginCredentials.attribute] — значение выбранного способа входа.
 */
sealed class LoginCredentials(val attribute: String) {
    /**
     * Email and Phone pass their own value up as attribute, so two instances with the same value
     * compare equal.
     */
    data class Email(val email: String) : LoginCredentials(email)
    data class Phone(val phone: String) : LoginCredentials(phone)
    object Google : LoginCredentials(GOOGLE)
    object Vk : LoginCredentials(VK)
    object Facebook : LoginCredentials(FACEBOOK)
    object Ok : LoginCredentials(OK)
    object Empty : LoginCredentials(EMPTY)

    /**
     * Fixed attribute values for the singleton variants, so each object always reports the same
     * attribute.
     */
    companion object {
        const val EMPTY = ""
        const val GOOGLE = "Google"
        const val VK = "Vk"
        const val FACEBOOK = "Facebook"
        const val OK = "Ok"
    }
}
