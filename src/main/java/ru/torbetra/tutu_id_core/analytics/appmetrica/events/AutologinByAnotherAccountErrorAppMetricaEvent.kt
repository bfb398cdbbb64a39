/*
 * Sharing-login error event: sends the native and logged-in app lists plus the error code, which
 * is added last, so "error_id" wins any key clash.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.params.SharingAccountsAppMetricaEventParam

class AutologinByAnotherAccountErrorAppMetricaEvent(
    accounts: SharingAccountsAppMetricaEventParam,
    error: String,
) : AbsAppMetricaAnalyticEvent(
        eventName = "Auth.SharingLogin.Error",
        params = accounts.allAccounts + ("error_id" to AnalyticsParam.String(error)),
    )
