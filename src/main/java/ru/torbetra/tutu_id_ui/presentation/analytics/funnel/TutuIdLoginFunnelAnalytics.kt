/*
 * Sends funnel analytics for a completed login through the injected Analytics reference.
 * sendLoginSuccessEvent wraps the account data in a login-success event and passes it to
 * sendFunnelEvent, which only defers to the FunnelAnalyticTracker default implementation.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.FunnelAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.AbsFunnelAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.login.LoginSuccessFunnelMindboxAnalyticEvent

@SolutionScope
internal class TutuIdLoginFunnelAnalytics @Inject constructor(
    override val analytics: Analytics
) : FunnelAnalyticTracker {

    override fun sendFunnelEvent(event: AbsFunnelAnalyticEvent) {
        super.sendFunnelEvent(event)
    }

    fun sendLoginSuccessEvent(
        accountId: String,
        mobilePhone: String?,
        email: String?,
        firstName: String?,
        lastName: String?
    ) {
        // Arguments go by position in the event constructor's order, email before mobilePhone,
        // which is not this method's parameter order; reordering either list alone would swap the
        // two fields.
        sendFunnelEvent(
            event = LoginSuccessFunnelMindboxAnalyticEvent(
                accountId,
                email,
                mobilePhone,
                firstName,
                lastName
            )
        )
    }
}
