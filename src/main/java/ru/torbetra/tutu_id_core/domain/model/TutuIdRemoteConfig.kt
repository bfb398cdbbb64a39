/*
 * Holds a single AccountSharingConfig as the whole configuration value.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TutuIdRemoteConfig(
    val accountSharingConfig: AccountSharingConfig
)
