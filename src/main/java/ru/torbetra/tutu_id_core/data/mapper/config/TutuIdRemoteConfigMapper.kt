/*
 * Copies the sharing flags from the remote-config response into the domain AccountSharingConfig
 * and wraps it in TutuIdRemoteConfig.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.domain.model.AccountSharingConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig

@Singleton
internal class TutuIdRemoteConfigMapper @Inject constructor() {

    fun map(response: TutuIdRemoteConfigResponse): TutuIdRemoteConfig {
        // The arguments are positional, so their order must match AccountSharingConfig's
        // constructor, and two flags of the same type could be swapped without a compile error.
        return TutuIdRemoteConfig(
            AccountSharingConfig(
                response.sharing.autologinToLoggedInEnabled,
                response.sharing.autologinToNativeEnabled,
                response.sharing.delegationFromTemporaryEnabled,
            )
        )
    }
}
