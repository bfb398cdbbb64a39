/*
 * Reports wallet flow milestones as user-way analytics events: overall success, an error with its
 * code, an upgrade of the security level and the start of phone confirmation. Every method maps
 * the screen flow through ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow and adds the
 * shared StartedPageProvider. It then sends the event through sendUserWayEvent, inherited from
 * UserWayAnalyticTracker. The class holds no per-call state, so calls may come in any order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletFlowErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletFlowSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletPhoneConfirmationUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet.WalletUpgradeSecurityLevelUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * Same construction as the other user-way trackers: one instance per SolutionScope, with analytics
 * fulfilling the UserWayAnalyticTracker property.
 */
@SolutionScope
internal class TutuIdWalletUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider,
) : UserWayAnalyticTracker {

    fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            WalletFlowSuccessUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * The only wallet method carrying an error code; it is wrapped directly by the param
     * constructor rather than mapped by a factory.
     */
    fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) {
        sendUserWayEvent(
            WalletFlowErrorUserWayAnalyticEvent(
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode),
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            WalletUpgradeSecurityLevelUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }

    /**
     * The method name speaks of a flow start, while the event class sent is
     * WalletPhoneConfirmationUserWayAnalyticEvent; keep both names in mind when tracing this
     * event.
     */
    fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            WalletPhoneConfirmationUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
