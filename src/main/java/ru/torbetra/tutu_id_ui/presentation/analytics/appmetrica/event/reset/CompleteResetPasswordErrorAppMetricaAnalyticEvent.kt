package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Класс для события Auth.ResetPassword.NewPasswordError:
 *
 * Ошибка ввода нового пароля
 *
 * @param screenFlowParam - [ScreenFlowAppMetricaAnalyticEventParam]
 */
internal class CompleteResetPasswordErrorAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.ResetPassword.NewPasswordError",
    eventParams = mapOf(
        "page" to screenFlowParam.paramValue,
        "errorType" to errorCodeParam.paramValue
    )
)
