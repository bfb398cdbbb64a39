/*
 * Reports that shareable accounts were found, typed SPECIAL. It sends the whole allAccounts map of
 * the sharing param and adds no extra keys.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

internal class SharingAccountsFoundUserWayEvent(
    accounts: SharingAccountsUserWayEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_found",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = accounts.allAccounts
)
