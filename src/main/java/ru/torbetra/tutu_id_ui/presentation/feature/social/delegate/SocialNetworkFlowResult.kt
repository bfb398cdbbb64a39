/*
 * Defines the outcomes a social-network sign-in flow can end with. Each outcome is a data class
 * implementing one interface, so callers branch on its concrete type.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * The interface is not sealed, so a when over it needs an else branch.
 */
interface SocialNetworkFlowResult {

    data class Success(
        val socialNetwork: SocialNetwork,
        val accountId: String,
    ) : SocialNetworkFlowResult

    data class Cancel(
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult

    data class SocialNetworkError(
        val socialNetworkStringResId: Int,
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult

    data class AuthServiceError(
        val titleStringResId: Int,
        val message: TextUiModel,
        val socialNetwork: SocialNetwork,
    ) : SocialNetworkFlowResult

    /**
     * This is the only outcome that carries no SocialNetwork, and its phone may be null.
     */
    data class Unavailable(
        val sessionId: String,
        val phone: String?,
    ) : SocialNetworkFlowResult
}
