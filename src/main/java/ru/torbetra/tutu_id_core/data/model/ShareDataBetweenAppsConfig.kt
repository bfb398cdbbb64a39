/*
 * Holds three settings for sharing data between apps.
 */
package ru.torbetra.tutu_id_core.data.model

internal enum class ShareDataBetweenAppsConfig {
    ENABLED,
    ENABLED_WITHOUT_SYSTEM_ACCOUNTMANAGER,
    DISABLED,
}
