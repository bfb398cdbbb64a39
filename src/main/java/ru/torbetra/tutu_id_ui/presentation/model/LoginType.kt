/*
 * Sign-in methods; asLoginType maps each SocialNetwork onto the last three entries one to one.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class LoginType {
    EMAIL_PASSWORD,
    EMAIL_CODE,
    PHONE_CODE,
    GOOGLE,
    VK,
    OK;
}
