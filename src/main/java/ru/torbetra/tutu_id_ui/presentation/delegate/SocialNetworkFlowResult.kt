/*
 * Models the outcomes of a social-network sign-in flow as a closed set of cases, so a when over it
 * needs no else branch; every case except Unavailable records which SocialNetwork produced it.
 */
package ru.torbetra.tutu_id_ui.presentation.delegate

import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal sealed class SocialNetworkFlowResult {

    data class Success(val socialNetwork: SocialNetwork, val accountId: String) : SocialNetworkFlowResult()
    data class Cancel(val socialNetwork: SocialNetwork) : SocialNetworkFlowResult()

    /**
     * Unavailable carries a session id and optional phone instead of the network.
     */
    data class Unavailable(val sessionId: String, val phone: String?) : SocialNetworkFlowResult()

    data class SocialNetworkError(val socialNetworkStringResId: Int, val socialNetwork: SocialNetwork) :
        SocialNetworkFlowResult()

    data class AuthServiceError(
        val titleStringResId: Int,
        val messageStringResId: Int,
        val socialNetwork: SocialNetwork
    ) : SocialNetworkFlowResult()

}
