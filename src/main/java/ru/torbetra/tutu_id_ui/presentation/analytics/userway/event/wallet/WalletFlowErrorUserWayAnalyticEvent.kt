/*
 * Builds the special user-way analytics event for a failed wallet authentication flow. The
 * constructor turns the error code, the screen flow and the started page into a fixed map of named
 * parameters and hands it to AbsUserWayAnalyticEvent, so each value is read once, when the event
 * object is made.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletFlowErrorUserWayAnalyticEvent(
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider,
) : AbsUserWayAnalyticEvent(
    eventName = Id,
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        ErrorIdParamName to errorCodeParam.paramValue,
        BlockParamName to screenFlowParam.paramValue,
        PageParamName to startedPageProvider.provide(),
    ),
) {

    companion object {
        private const val Id: String = "authentication_tutu_wallet_failure"
        private const val ErrorIdParamName: String = "error_id"
        private const val BlockParamName: String = "block"
        private const val PageParamName: String = "page"
    }
}
