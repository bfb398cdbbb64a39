package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam

/**
 * Класс для события Auth.OauthSuccess:
 *
 * Успешное завершение входа через соцсети
 *
 * @param socialNetworkParam - [SocialNetworkAppMetricaAnalyticEventParam]
 * @param screenFlowParam - [ScreenFlowAppMetricaAnalyticEventParam]
 * @param startedPage - страница, с которой пришли
 */
internal class SocialNetworkLoginSuccessAppMetricaAnalyticEvent(
    socialNetworkParam: SocialNetworkAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    startedPage: String
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.OauthSuccess",
    eventParams = mapOf(
        "oauthProvider" to socialNetworkParam.paramValue,
        "page" to screenFlowParam.paramValue,
        "from" to startedPage
    )
)
