package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.registration

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Класс для события Auth.Registration.Success:
 *
 * Успешно завершилась регистрация
 *
 * @param loginTypeParam - [LoginTypeAppMetricaAnalyticEventParam]
 * @param screenFlowParam - [ScreenFlowAppMetricaAnalyticEventParam]
 * @param startedPage - страница, с которой пришли
 */
internal class RegistrationSuccessAppMetricaAnalyticEvent(
    loginTypeParam: LoginTypeAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    startedPage: String
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Registration.Success",
    eventParams = mapOf(
        "loginType" to loginTypeParam.paramValue,
        "page" to screenFlowParam.paramValue,
        "from" to startedPage
    )
)
