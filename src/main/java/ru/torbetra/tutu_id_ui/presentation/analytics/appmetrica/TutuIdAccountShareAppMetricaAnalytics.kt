/*
 * Builds AppMetrica events for the account-share screen and sends each one through
 * sendAppMetricaEvent from AppMetricaAnalyticTracker, using the injected Analytics. Most methods
 * attach a screen parameter. Account selection is always reported against the account-selection
 * screen and reload against the error screen. Close works out its screen from the items passed in.
 * Opening the list sends an event with no arguments. A list error carries only the ErrorCode,
 * wrapped in its own param type. The class is scoped with ScreenScope, unlike the SolutionScope
 * analytics classes.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share.AccountShareCloseClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share.AccountShareListErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share.AccountShareListOpenedAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share.AccountShareReloadClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share.AccountShareSelectAccountClickAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.AccountShareScreenAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@ScreenScope
class TutuIdAccountShareAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalyticTracker {

    fun sendAccountShareAccountSelectedEvent() {
        sendAppMetricaEvent(
            AccountShareSelectAccountClickAppMetricaAnalyticEvent(
                AccountShareScreenAppMetricaAnalyticEventParam.ACCOUNT_SELECTION_SCREEN
            )
        )
    }

    /**
     * The screen is not fixed here. buildFromItemsType inspects the items, so the same close click
     * can be reported against different screens depending on the list passed in.
     */
    fun sendAccountShareCloseClickedEvent(items: List<ListItem>) {
        sendAppMetricaEvent(
            AccountShareCloseClickAppMetricaAnalyticEvent(
                AccountShareScreenAppMetricaAnalyticEventParam.buildFromItemsType(items)
            )
        )
    }

    /**
     * The event is used without a constructor call, so it carries no screen or error param.
     */
    fun sendAccountShareListOpenedEvent() {
        sendAppMetricaEvent(AccountShareListOpenedAppMetricaAnalyticEvent)
    }

    /**
     * Always reported against ERROR_SCREEN, whatever the current items are.
     */
    fun sendAccountShareReloadClickedEvent() {
        sendAppMetricaEvent(
            AccountShareReloadClickAppMetricaAnalyticEvent(
                AccountShareScreenAppMetricaAnalyticEventParam.ERROR_SCREEN
            )
        )
    }

    /**
     * No screen param is sent here. The error code is wrapped in
     * ErrorCodeAppMetricaAnalyticEventParam before the event is built.
     */
    fun sendAccountShareListErrorEvent(errorCode: ErrorCode) {
        sendAppMetricaEvent(
            AccountShareListErrorAppMetricaAnalyticEvent(ErrorCodeAppMetricaAnalyticEventParam(errorCode))
        )
    }
}
