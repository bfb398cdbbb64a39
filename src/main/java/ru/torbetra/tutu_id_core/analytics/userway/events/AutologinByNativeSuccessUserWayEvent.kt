/*
 * Reports a successful autologin through a native account, typed SPECIAL. Its params are only the
 * nativeAccounts slice of the sharing param, so logged-in accounts are not reported.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

internal class AutologinByNativeSuccessUserWayEvent(
    accounts: SharingAccountsUserWayEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_native_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = accounts.nativeAccounts
)
