/*
 * Builds funnel analytics events for the identity core and hands them to the tracker's send path.
 * The class is a singleton injected with an Analytics instance, which it exposes as the tracker's
 * analytics property. sendLogoutSuccessEvent packs account and contact data into a logout event
 * and passes it to sendFunnelEvent, whose override only forwards to the FunnelCoreAnalyticTracker
 * default.
 */
package ru.torbetra.tutu_id_core.analytics.funnel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.FunnelCoreAnalyticTracker
import ru.torbetra.tutu_id_core.analytics.funnel.event.logout.LogoutSuccessFunnelMindboxAnalyticEvent

@Singleton
class TutuIdCoreFunnelAnalytics @Inject constructor(
    override val analytics: Analytics
) : FunnelCoreAnalyticTracker {

    /**
     * Null first or last names are left out of the payload instead of being sent as null; the
     * event class decides this.
     */
    fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String,
        firstName: String?,
        lastName: String?
    ) {
        val event = LogoutSuccessFunnelMindboxAnalyticEvent(
            accountId = accountId,
            mobilePhone = mobilePhone,
            email = email,
            firstName = firstName,
            lastName = lastName
        )
        sendFunnelEvent(event)
    }

    override fun sendFunnelEvent(event: AbsFunnelAnalyticEvent) {
        super.sendFunnelEvent(event)
    }
}
