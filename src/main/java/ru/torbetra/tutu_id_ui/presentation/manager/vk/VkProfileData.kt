/*
 * Holds a VK account's access token and id as required values; every other profile field is
 * optional and defaults to null.
 */
package ru.torbetra.tutu_id_ui.presentation.manager.vk

internal data class VkProfileData(
    val accessToken: String,
    val id: String,
    val name: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val picture: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    val country: String? = null,
    val city: String? = null
)
