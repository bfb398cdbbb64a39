/*
 * Reports a failed login through a shared account, typed SPECIAL. Its params are all the accounts
 * from the sharing param plus error_id; if allAccounts already holds error_id, the added pair
 * wins, because the right-hand map of + overrides matching keys.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

internal class AutologinByAnotherAccountErrorUserWayEvent(
    accounts: SharingAccountsUserWayEventParam,
    error: String
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_failure",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = accounts.allAccounts + mapOf(
        "error_id" to AnalyticsParam.String(error)
    )
)
