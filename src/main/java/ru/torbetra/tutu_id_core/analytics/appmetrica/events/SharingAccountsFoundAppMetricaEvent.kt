/*
 * Reports the accounts found for sharing and sends both the native and the logged-in app lists.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.tutu_id_core.analytics.appmetrica.events.params.SharingAccountsAppMetricaEventParam

class SharingAccountsFoundAppMetricaEvent(
    accounts: SharingAccountsAppMetricaEventParam,
) : AbsAppMetricaAnalyticEvent(
        eventName = "Auth.SharingLogin.Found",
        params = accounts.allAccounts,
    )
