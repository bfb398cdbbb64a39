/*
 * Declares a suspending login that yields one VkIdAuthResponse for a chosen VkIdProvider.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.VkIdProvider

interface VkIdAuthManager {

    suspend fun login(provider: VkIdProvider): VkIdAuthResponse
}
