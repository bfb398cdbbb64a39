/*
 * Defines the "Auth.Login.Error" event, whose params use the keys "login_type", "error_id" and
 * "block" rather than the "page"/"errorType" keys of the other events.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

/**
 * loginTypeParam is nullable, and buildMap(3) only sizes the map for the three entries it can
 * hold.
 */
internal class LoginErrorAppMetricaAnalyticEvent(
    loginTypeParam: LoginTypeAppMetricaAnalyticEventParam?,
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam,
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.Login.Error",
    eventParams = buildMap(3) {
        /**
         * A missing login type, or a null paramValue, yields a null element that is skipped, so
         * the map then holds only error_id and block.
         */
        listOf(
            loginTypeParam?.paramValue?.let { "login_type" to it },
            "error_id" to errorCodeParam.paramValue,
            "block" to screenFlowParam.paramValue
        ).forEach { it?.let { pair -> put(pair) } }
    }
)
