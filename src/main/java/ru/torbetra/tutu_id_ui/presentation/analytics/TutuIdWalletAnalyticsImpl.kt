/*
 * Implements the wallet analytics calls by passing each one, with its arguments unchanged, to the
 * single injected UserWay tracker. AppMetrica plays no part in wallet events. One instance is held
 * per SolutionScope.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdWalletAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: TutuIdWalletUserWayAnalytics
) : TutuIdWalletAnalytics {
    override fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow) {
        userWayAnalytics.sendWalletFlowSuccessEvent(screenFlow)
    }

    override fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow) {
        userWayAnalytics.sendPhoneConfirmationFlowStartEvent(screenFlow)
    }

    override fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow) {
        userWayAnalytics.sendWalletUpgradeSecurityLevelEvent(screenFlow)
    }

    /**
     * The parameter order follows the interface, errorCode before screenFlow. Swapping it would
     * not compile, because the two types differ.
     */
    override fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) {
        userWayAnalytics.sendWalletFlowErrorEvent(errorCode, screenFlow)
    }

}
