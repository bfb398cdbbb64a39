/*
 * Builds the special user-way analytics event for the wallet step that adds a phone, with the
 * screen flow block and the started page as parameters, both read once when the object is
 * constructed.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletPhoneConfirmationUserWayAnalyticEvent(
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
         * Analytics receives this id, not the class name, so reports show the add-phone wording
         * rather than the confirmation wording.
         */
        private const val Id: String = "authentication_add_phone"
        private const val BlockParamName: String = "block"
        private const val PageParamName: String = "page"
    }
}
