/*
 * Turns the result of looking up available social networks into a button state. A success with a
 * non-empty set of types gives Show, with one flag for each of the four supported networks. An
 * error, or an empty set, gives Hide.
 */
package ru.torbetra.tutu_id_ui.presentation.builder

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesError
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

internal open class SocialNetworkButtonsStateBuilder @Inject constructor() {

    /**
     * The when is an expression, so a new subtype of the result needs its own branch here.
     */
    open fun build(result: AvailableSocialNetworkTypesResult): SocialNetworkButtonsState {
        return when(result) {
            is AvailableSocialNetworkTypesResult.Success -> { mapSocialNetworkButtonsState(result.types) }
            is AvailableSocialNetworkTypesError -> { SocialNetworkButtonsState.Hide }
        }
    }

    private fun mapSocialNetworkButtonsState(types: Set<AuthBySocial>): SocialNetworkButtonsState {
        // Example: {Vk, Google} gives Show(vk=true, ok=false, google=true, facebook=false), and an
        // empty set gives Hide.
        return if (types.isEmpty()) {
            SocialNetworkButtonsState.Hide
        } else {
            SocialNetworkButtonsState.Show(
                visibilityConfig = SocialNetworksVisibilityConfig(
                    vk = types.contains(AuthBySocial.Vk),
                    ok = types.contains(AuthBySocial.Ok),
                    google = types.contains(AuthBySocial.Google),
                    facebook = types.contains(AuthBySocial.Facebook)
                )
            )
        }
    }

}
