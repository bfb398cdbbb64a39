/*
 * Builds the special user-way analytics event for the wallet confirmation step, passing the screen
 * flow block and the started page as parameters, each evaluated once in the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletUpgradeSecurityLevelUserWayAnalyticEvent(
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
        /**
         * Analytics receives this id, not the class name, so renaming the class leaves reports
         * unchanged, while changing this string splits them.
         */
        private const val Id: String = "authentication_tutu_wallet_confirmation"
        private const val BlockParamName: String = "block"
        private const val PageParamName: String = "page"
    }
}
