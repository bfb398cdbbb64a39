/*
 * Social sign-in providers; asLoginType maps each one to the LoginType entry of the same name.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class SocialNetwork {
    GOOGLE, VK, OK
}
