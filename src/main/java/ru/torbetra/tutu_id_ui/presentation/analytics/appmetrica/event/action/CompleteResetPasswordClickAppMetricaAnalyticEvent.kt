/*
 * Describes the event for the tap that sets a new password in the password reset flow.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.action

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * Its single "page" parameter comes from the screen flow.
 */
internal class CompleteResetPasswordClickAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.ResetPassword.NewPasswordTap",
    eventParams = mapOf("page" to screenFlowParam.paramValue),
)
