/*
 * Builds the SPECIAL user-way event authentication_login_failure, turning an array of nullable
 * pairs into an ordered map so that login_type appears only when one is known.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class LoginErrorUserWayAnalyticEvent(
    loginTypeParam: LoginTypeUserWayAnalyticEventParam?,
    errorCodeParam: ErrorCodeUserWayAnalyticEventParam,
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
    startedPageProvider: StartedPageProvider
) : AbsUserWayAnalyticEvent(
    "authentication_login_failure",
    EventType.UserWay.Type.SPECIAL,
    arrayOf(
        loginTypeParam?.paramValue?.let { "login_type" to it },
        "error_id" to errorCodeParam.paramValue,
        "block" to screenFlowParam.paramValue,
        "page" to startedPageProvider.provide()
    ).let { pairs ->
        // Missing pairs (no login type) are left out of the params
        val map = LinkedHashMap<String, String>(pairs.size)
        // Array order is kept: with a login type the keys run login_type, error_id, block, page,
        // and with a null loginTypeParam only the last three remain.
        for (pair in pairs) {
            if (pair != null) {
                map.put(pair)
            }
        }
        // This map, the result of let, is what the base class receives as its parameters.
        map
    }
)
