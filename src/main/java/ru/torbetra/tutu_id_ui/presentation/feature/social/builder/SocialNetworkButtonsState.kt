/*
 * Describes whether the social login buttons are hidden or shown, and which networks show when
 * they are.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder

import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

sealed interface SocialNetworkButtonsState {
    data object Hide : SocialNetworkButtonsState
    @JvmInline
    value class Show(val visibilityConfig: SocialNetworksVisibilityConfig) : SocialNetworkButtonsState
}
