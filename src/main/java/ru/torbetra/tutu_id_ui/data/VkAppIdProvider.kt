/*
 * Supplies the VK app id string as a string value.
 */
package ru.torbetra.tutu_id_ui.data

interface VkAppIdProvider {
    fun provideVkAppId(): String
}
