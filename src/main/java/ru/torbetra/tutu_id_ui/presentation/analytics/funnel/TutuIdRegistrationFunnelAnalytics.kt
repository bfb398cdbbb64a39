/*
 * Sends a registration success event to the funnel channel: account data is packed into an event
 * object and passed to sendFunnelEvent, which is inherited from FunnelAnalyticTracker along with
 * the injected analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.FunnelAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.registration.RegistrationSuccessFunnelMindboxAnalyticEvent

@SolutionScope
class TutuIdRegistrationFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
) : FunnelAnalyticTracker {

    fun sendRegistrationSuccessEvent(
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
    ) {
        // The arguments go into the event unchanged, each under its own key in the nested customer
        // map.
        sendFunnelEvent(
            RegistrationSuccessFunnelMindboxAnalyticEvent(
                accountId = accountId,
                email = email,
                firstName = firstName,
                lastName = lastName,
            ),
        )
    }
}
