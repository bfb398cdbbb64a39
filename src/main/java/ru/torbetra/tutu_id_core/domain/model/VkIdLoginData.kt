/*
 * Holds four String values for a VK ID login, including a PKCE state.
 */
package ru.torbetra.tutu_id_core.domain.model

data class VkIdLoginData(
    val authorizationCode: String,
    val deviceId: String,
    val pkceStateValue: String,
    val vkClientId: String,
)
