/*
 * Declares the analytics calls for social-network login, one per step of the login flow, each
 * tagged with the ScreenFlow it came from. The error call also carries an ErrorCode.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

interface TutuIdSocialLoginAnalytics {

    /**
     * Событие «Провайдер успешно авторизован».
     */
    fun sendSocialNetworkProviderSuccessEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)

    /**
     * Takes the whole list of networks offered in the block, not a single network.
     */
    fun sendSocialNetworkBlockShownEvent(socialNetworks: List<SocialNetwork>, screenFlow: ScreenFlow)

    fun sendSocialNetworkLoginClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)

    fun sendSocialNetworkLoginErrorEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow, errorCode: ErrorCode)

    fun sendSocialNetworkLoginCancelEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow)
}
