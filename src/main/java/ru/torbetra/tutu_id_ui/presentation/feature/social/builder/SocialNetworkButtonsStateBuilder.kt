/*
 * Maps the outcome of loading the available social network types to a button display state. An
 * error result or an empty set hides the buttons. Otherwise each supported network gets its own
 * visibility flag.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesError
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig

/**
 * Построитель состояния отображения кнопок социальных сетей
 */
internal class SocialNetworkButtonsStateBuilder @Inject constructor() {

    private fun mapSocialNetworkButtonsState(
        types: Set<AuthBySocial>,
    ) = when {
        // An empty set hides the whole block rather than showing Show with every flag false.
        // Example: {Vk, Google} gives Show with vk and google true and ok false.
        types.isEmpty() -> SocialNetworkButtonsState.Hide
        else -> SocialNetworkButtonsState.Show(
            visibilityConfig = SocialNetworksVisibilityConfig(
                vkVisibility = types.contains(AuthBySocial.Vk),
                okVisibility = types.contains(AuthBySocial.Ok),
                googleVisibility = types.contains(AuthBySocial.Google),
            ),
        )
    }

    /**
     * The when is an expression over the result type, so it must cover every result kind.
     */
    fun build(result: AvailableSocialNetworkTypesResult): SocialNetworkButtonsState = when (result) {
        is AvailableSocialNetworkTypesResult.Success -> mapSocialNetworkButtonsState(result.types)
        is AvailableSocialNetworkTypesError -> SocialNetworkButtonsState.Hide
    }
}
