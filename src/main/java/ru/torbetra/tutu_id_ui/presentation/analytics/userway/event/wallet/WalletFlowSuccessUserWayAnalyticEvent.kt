/*
 * Builds the special user-way analytics event for a successful wallet authentication flow, with
 * the screen flow block and the started page as its only two parameters. The map is built during
 * construction, so both values are fixed when the event object is made.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletFlowSuccessUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider,
) : AbsUserWayAnalyticEvent(
    eventName = Id,
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        BlockParamName to screenFlowParam.paramValue,
        PageParamName to startedPageProvider.provide(),
    ),
) {

    companion object {
        private const val Id: String = "authentication_tutu_wallet_success"
        private const val BlockParamName: String = "block"
        private const val PageParamName: String = "page"
    }
}
