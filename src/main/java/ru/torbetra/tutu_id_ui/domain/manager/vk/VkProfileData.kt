/*
 * Holds the merged VK login result. The token and id are never null, while every profile field may
 * be null.
 */
package ru.torbetra.tutu_id_ui.domain.manager.vk

data class VkProfileData(
    val accessToken: String,
    val id: String,
    val name: String?,
    val lastName: String?,
    val email: String?,
    val picture: String?,
    val birthDate: String?,
    val gender: String?,
    val country: String?,
    val city: String?
)
