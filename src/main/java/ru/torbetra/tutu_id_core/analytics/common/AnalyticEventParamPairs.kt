/*
 * Declares two keyed analytics-param maps, one for logged-in accounts and one for native accounts.
 */
package ru.torbetra.tutu_id_core.analytics.common

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface AnalyticEventParamPairs {

    val loggedInAccounts: Map<String, AnalyticsParam>
    val nativeAccounts: Map<String, AnalyticsParam>
}
