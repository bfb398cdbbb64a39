/*
 * Fans each registration analytics call out to the AppMetrica, UserWay and funnel trackers. The
 * first two are always tagged with the REGISTRATION_BY_CODE screen flow. Only success events reach
 * the funnel tracker, while error events go just to AppMetrica and UserWay.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdRegistrationAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdRegistrationFunnelAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdRegistrationUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdRegistrationAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdRegistrationAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdRegistrationUserWayAnalytics,
    private val funnelAnalytics: TutuIdRegistrationFunnelAnalytics,
) : TutuIdRegistrationAnalytics {

    override fun sendRegistrationSuccessEvent(
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider,
    ) {
        // The trackers are called one after another, so an exception thrown by one skips every
        // tracker after it.
        appMetricaAnalytics.sendRegistrationSuccessEvent(
            screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
            startedPageProvider = startedPageProvider,
        )
        // UserWay receives exactly the same flow and started-page provider as AppMetrica, with no
        // personal data.
        userWayAnalytics.sendRegistrationSuccessEvent(
            screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
            startedPageProvider = startedPageProvider,
        )
        // Account id, email and names go only to the funnel tracker, which gets no screen flow or
        // started page.
        funnelAnalytics.sendRegistrationSuccessEvent(
            accountId = accountId,
            email = email,
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun sendRegistrationErrorEvent(errorCode: ErrorCode) {
        // Both error methods pass the same fixed flow, and the funnel tracker is never told about
        // errors.
        appMetricaAnalytics.sendRegistrationErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
        userWayAnalytics.sendRegistrationErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
    }

    override fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode) {
        appMetricaAnalytics.sendRegistrationCodeErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
        userWayAnalytics.sendRegistrationCodeErrorEvent(errorCode, ScreenFlow.REGISTRATION_BY_CODE)
    }
}
