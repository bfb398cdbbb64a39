package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.social

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.SocialNetworkAppMetricaAnalyticEventParam

/**
 * Класс для события Auth.OauthCloseTap:
 *
 * Отмена процесса входа через соцсети
 *
 * @param socialNetworkParam - [SocialNetworkAppMetricaAnalyticEventParam]
 * @param screenFlowParam - [ScreenFlowAppMetricaAnalyticEventParam]
 */
internal class SocialNetworkLoginCancelAppMetricaAnalyticEvent(
    socialNetworkParam: SocialNetworkAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.OauthCloseTap",
    eventParams = mapOf(
        "oauthProvider" to socialNetworkParam.paramValue,
        "page" to screenFlowParam.paramValue
    )
)
