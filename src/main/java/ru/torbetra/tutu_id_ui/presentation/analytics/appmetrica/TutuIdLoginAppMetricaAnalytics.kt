/*
 * Reports the outcome of a login attempt as AppMetrica events, with one method for failure and one
 * for success. Both convert the login type and screen flow into event parameters with their
 * builders and hand the event to sendAppMetricaEvent from AppMetricaAnalyticTracker. The success
 * event also carries the started page, read from the injected StartedPageProvider when the event
 * is sent rather than passed in by the caller.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login.LoginErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.login.LoginSuccessAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * StartedPageProvider is the only dependency beyond analytics. It is queried on every success
 * event, so the reported page is its current value, not one captured at construction.
 */
@SolutionScope
public class TutuIdLoginAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider,
) : AppMetricaAnalyticTracker {

    /**
     * loginType may be null. The safe call then leaves loginTypeParam null instead of calling the
     * builder, so the error is still reported without a login type. The error code is wrapped
     * directly by the parameter constructor, with no builder.
     */
    public fun sendLoginErrorEvent(
        loginType: LoginType?,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow
    ) {
        sendAppMetricaEvent(
            LoginErrorAppMetricaAnalyticEvent(
                loginTypeParam = loginType?.let { LoginTypeAppMetricaAnalyticEventParam.buildFromLoginType(it) },
                errorCodeParam = ErrorCodeAppMetricaAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
            )
        )
    }

    /**
     * Here loginType is required. startedPage comes from startedPageProvider.provide() during this
     * call, so the value sent is whatever the provider returns at that moment.
     */
    public fun sendLoginSuccessEvent(loginType: LoginType, screenFlow: ScreenFlow) {
        sendAppMetricaEvent(
            LoginSuccessAppMetricaAnalyticEvent(
                loginTypeParam = LoginTypeAppMetricaAnalyticEventParam.buildFromLoginType(
                    loginType
                ),
                screenFlowParam = ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(
                    screenFlow
                ),
                startedPage = startedPageProvider.provide(),
            )
        )
    }
}
