package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam

/**
 * Класс для события Auth.OauthProviderSuccess:
 *
 * Успешное участие пользователя в провайдере соцсети
 *
 * @param socialNetworkParam - [SocialNetworkAppMetricaAnalyticEventParam]
 * @param screenFlowParam - [ScreenFlowAppMetricaAnalyticEventParam]
 */
internal class SocialNetworkProviderSuccessAppMetricaAnalyticEvent(
    socialNetworkParam: SocialNetworkAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.OauthProviderSuccess",
    eventParams = mapOf(
        "oauthProvider" to socialNetworkParam.paramValue,
        "page" to screenFlowParam.paramValue
    )
)
