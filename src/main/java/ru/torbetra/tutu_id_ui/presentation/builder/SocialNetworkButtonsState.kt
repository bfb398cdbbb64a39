/*
 * Holds two UI states for social buttons: hidden, or shown with per-network visibility flags.
 */
package ru.torbetra.tutu_id_ui.presentation.builder

import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

internal sealed class SocialNetworkButtonsState {

    object Hide : SocialNetworkButtonsState()

    data class Show(
        val visibilityConfig: SocialNetworksVisibilityConfig
    ) : SocialNetworkButtonsState()

}
