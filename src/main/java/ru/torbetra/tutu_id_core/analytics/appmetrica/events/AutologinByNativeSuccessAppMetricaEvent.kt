/*
 * Sharing-login success through a native account; it sends only the native apps entry, so the
 * logged-in list is left out.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events

import ru.torbetra.tutu_id_core.analytics.appmetrica.events.params.SharingAccountsAppMetricaEventParam

class AutologinByNativeSuccessAppMetricaEvent(
    accounts: SharingAccountsAppMetricaEventParam,
) : AbsAppMetricaAnalyticEvent(
        eventName = "Auth.SharingLogin.NativeSuccess",
        params = accounts.nativeAccounts,
    )
