/*
 * Holds a VK access token and client id, with optional profile fields that may each be null.
 */
package ru.torbetra.tutu_id_core.domain.model

data class VkLoginData(
    val accessToken: String,
    val clientId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
    val country: String?,
    val city: String?
)
