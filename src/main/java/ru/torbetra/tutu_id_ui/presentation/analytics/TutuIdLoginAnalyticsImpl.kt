/*
 * Fans each login event out to analytics sinks in a fixed order. Errors go to AppMetrica and
 * UserWay, successes go to those two plus the funnel sink, and the add-phone success goes to
 * UserWay alone. Named arguments are used throughout, so reordering a sink's parameters does not
 * silently swap values.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdLoginAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdLoginAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdLoginUserWayAnalytics,
    private val funnelAnalytics: TutuIdLoginFunnelAnalytics,
) : TutuIdLoginAnalytics {

    /**
     * The default for loginType lives on the interface, and an override cannot redeclare it, so
     * calls made through this class still get null when it is omitted.
     */
    override fun sendLoginErrorEvent(
        loginType: LoginType?,
        errorCode: ErrorCode,
        screenFlow: ScreenFlow,
    ) {
        appMetricaAnalytics.sendLoginErrorEvent(
            loginType = loginType,
            errorCode = errorCode,
            screenFlow = screenFlow,
        )
        userWayAnalytics.sendLoginErrorEvent(
            loginType = loginType,
            errorCode = errorCode,
            screenFlow = screenFlow,
        )
    }

    override fun sendLoginSuccessEvent(
        loginType: LoginType,
        accountId: String,
        email: String?,
        mobilePhone: String?,
        firstName: String?,
        lastName: String?,
        screenFlow: ScreenFlow,
    ) {
        // Only the login type and screen flow reach AppMetrica and UserWay; the account id and
        // personal details go to the funnel sink alone.
        appMetricaAnalytics.sendLoginSuccessEvent(loginType = loginType, screenFlow = screenFlow)
        userWayAnalytics.sendLoginSuccessEvent(loginType = loginType, screenFlow = screenFlow)
        // The contact and name fields pass through as given, nulls included, in a different order
        // than received but matched by name.
        funnelAnalytics.sendLoginSuccessEvent(
            accountId = accountId,
            mobilePhone = mobilePhone,
            email = email,
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun sendLoginWithAddPhoneSuccessEvent(screenFlow: ScreenFlow) {
        // Unlike the other events, only UserWay receives this one.
        userWayAnalytics.sendLoginWithAddPhoneSuccessEvent(screenFlow)
    }
}
