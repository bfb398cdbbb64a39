/*
 * Carries account, user, contact and profile fields as plain strings, and EMPTY supplies an
 * instance whose every field is an empty string.
 */
package ru.torbetra.tutu_id_core.data.model

data class UserInfoCredentials(
    val accountId: String,
    val userId: String,
    val securityLevel: String,
    val contactEmail: String,
    val contactPhone: String,
    val firstName: String,
    val lastName: String,
    val image: String,
) {
    companion object {
        val EMPTY = UserInfoCredentials(
            accountId = "",
            userId = "",
            securityLevel = "",
            contactEmail = "",
            contactPhone = "",
            firstName = "",
            lastName = "",
            image = ""
        )
    }
}
