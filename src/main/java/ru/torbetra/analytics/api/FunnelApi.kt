/*
 * Gives access to three funnel tracker objects as read-only properties; the interface itself holds
 * no logic.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin

interface FunnelApi {

    val myTrackerFunnelTrackerPlugin: MyTrackerFunnelTrackerPlugin

    val appsflyerFunnelTrackerPlugin: AppsflyerFunnelTrackerPlugin

    val mindboxFunnel: MindboxFunnel
}
