/*
 * Reports a successful login through another logged-in account, typed SPECIAL. It sends only the
 * loggedInAccounts slice of the sharing param, not all accounts.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

internal class AutologinByAnotherLoggedInAccountSuccessUserWayEvent(
    accounts: SharingAccountsUserWayEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = accounts.loggedInAccounts
)
