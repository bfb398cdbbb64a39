/*
 * Sends AppMetrica analytics events for each step of social-network login: the login button tap, a
 * back press while the provider token is being fetched, a fetched provider token, and an error
 * during that fetch. Each public method turns the SocialNetwork and ScreenFlow domain values into
 * event parameters through two private helpers. It builds the event object for that step and
 * passes it to sendAppMetricaEvent from AppMetricaAnalyticTracker, which uses the injected
 * analytics. The class keeps no state besides that dependency, so the methods need no call order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginCancelAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkLoginErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social.SocialNetworkProviderSuccessAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * Класс для обработки аналитических событий соц. сетей, связанных с авторизацией и получением провайдерских токенов.
 */
@SolutionScope
internal class TutuIdSocialLoginAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * All four senders build the screen-flow parameter here, so a change to this mapping changes
     * every event this class sends.
     */
    private fun createScreenFlowParam(screenFlow: ScreenFlow) =
        ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow)

    /**
     * Shared in the same way for the social-network parameter, so all events report the network
     * consistently.
     */
    private fun createSocialNetworkParam(socialNetwork: SocialNetwork) =
        SocialNetworkAppMetricaAnalyticEventParam.buildFromSocialNetwork(socialNetwork)

    /**
     * Событие, если на этапе получения провайдерского токена из соц. сети произошла ошибка
     */
    fun sendSocialNetworkLoginErrorEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
        errorCode: ErrorCode,
    ) {
        // Only the error event has a third parameter; the error code is wrapped with the param
        // constructor rather than a build factory.
        sendAppMetricaEvent(
            SocialNetworkLoginErrorAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode),
            ),
        )
    }

    /**
     * Событие, если пользователь нажал на кнопку входа/регистрации через соц. сеть
     */
    fun sendSocialNetworkLoginClickedEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        // Sent on the login or registration button tap, before any provider token is requested.
        sendAppMetricaEvent(
            SocialNetworkLoginClickAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
            ),
        )
    }

    /**
     * Событие, если пользователь нажал назад на этапе получения провайдерского токена
     */
    fun sendSocialNetworkLoginCancelEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        // Carries the same two parameters as the click event; only the event type tells a cancel
        // apart from a tap.
        sendAppMetricaEvent(
            SocialNetworkLoginCancelAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
            ),
        )
    }

    /**
     * Событие успешного получения провайдерского токена при авторизации через соц. сеть
     */
    fun sendSocialNetworkProviderSuccessEvent(
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ) {
        // Sent once the provider token is obtained; it carries no token data, only the network and
        // screen flow.
        sendAppMetricaEvent(
            SocialNetworkProviderSuccessAppMetricaAnalyticEvent(
                socialNetworkParam = createSocialNetworkParam(socialNetwork),
                screenFlowParam = createScreenFlowParam(screenFlow),
            ),
        )
    }
}
