/*
 * Sharing-login success through a logged-in account; it sends only the logged-in apps entry, so
 * the native list is left out.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.tutu_id_core.analytics.appmetrica.events.params.SharingAccountsAppMetricaEventParam

class AutologinByLoggedInAccountSuccessAppMetricaEvent(
    accounts: SharingAccountsAppMetricaEventParam,
) : AbsAppMetricaAnalyticEvent(
        eventName = "Auth.SharingLogin.Success",
        params = accounts.loggedInAccounts,
    )
