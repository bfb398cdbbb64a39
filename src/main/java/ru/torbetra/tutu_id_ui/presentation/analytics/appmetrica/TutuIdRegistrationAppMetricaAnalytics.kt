/*
 * Turns registration outcomes into AppMetrica event objects and passes them to sendAppMetricaEvent
 * from AppMetricaAnalyticTracker. The injected Analytics is exposed to that interface through an
 * override. Every method converts its ScreenFlow with buildFromScreenFlow. The success event also
 * fixes the login type to EMAIL_CODE and adds the started page. The two error events wrap the
 * ErrorCode in a param object and differ only in their event class.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.registration.RegistrationCodeErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.registration.RegistrationErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.registration.RegistrationSuccessAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdRegistrationAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * provide() is called on every send, so the reported started page is whatever the provider
     * returns at that moment.
     */
    fun sendRegistrationSuccessEvent(screenFlow: ScreenFlow, startedPageProvider: StartedPageProvider) {
        sendAppMetricaEvent(
            RegistrationSuccessAppMetricaAnalyticEvent(
                loginTypeParam = LoginTypeAppMetricaAnalyticEventParam.EMAIL_CODE,
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPage = startedPageProvider.provide()
            )
        )
    }

    fun sendRegistrationErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) {
        // The error code is wrapped in ErrorCodeAppMetricaAnalyticEventParam. Unlike the success
        // event, this event has no login type or started page.
        sendAppMetricaEvent(
            RegistrationErrorAppMetricaAnalyticEvent(
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow),
            )
        )
    }

    /**
     * Takes the same fields as the general error event; only the event class differs, which marks
     * the error as coming from code entry.
     */
    fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            RegistrationCodeErrorAppMetricaAnalyticEvent(
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow),
            )
        )
    }
}
