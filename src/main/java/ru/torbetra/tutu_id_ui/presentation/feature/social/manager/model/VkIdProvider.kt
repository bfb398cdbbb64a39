package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model

/**
 * Провайдер авторизации.
 */
enum class VkIdProvider {

    /** Авторизация для сети ВК. */
    VK_ID,

    /** Авторизация для сети ОК. */
    OK_RU
}
