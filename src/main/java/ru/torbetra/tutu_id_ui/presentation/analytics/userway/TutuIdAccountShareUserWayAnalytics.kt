/*
 * Reports user-way analytics for the account-sharing screen. Each method builds one account-share
 * event, fills in its screen or error parameter, and passes it to sendUserWayEvent, which only
 * defers to the UserWayAnalyticTracker default implementation. The select event is always tagged
 * with the account-selection screen and the reload event with the error screen. The close event
 * instead derives its screen from the list items the caller passes.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share.AccountShareCloseClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share.AccountShareListErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share.AccountShareListOpenedUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share.AccountShareReloadClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.account_share.AccountShareSelectAccountClickUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.AccountShareScreenUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@ScreenScope
internal class TutuIdAccountShareUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    override fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        super.sendUserWayEvent(event)
    }

    fun sendAccountShareAccountSelectedEvent() {
        sendUserWayEvent(
            event = AccountShareSelectAccountClickUserWayAnalyticEvent(
                sharingScreen = AccountShareScreenUserWayAnalyticEventParam.ACCOUNT_SELECTION_SCREEN
            )
        )
    }

    /**
     * The screen tag is computed by buildFromItemsType from the items passed in, unlike the fixed
     * tags of the select and reload events, so the same close click can report different screens.
     */
    fun sendAccountShareCloseClickedEvent(items: List<ListItem>) {
        sendUserWayEvent(
            event = AccountShareCloseClickUserWayAnalyticEvent(
                sharingScreen = AccountShareScreenUserWayAnalyticEventParam.buildFromItemsType(items)
            )
        )
    }

    /**
     * The raw ErrorCode is wrapped in ErrorCodeUserWayAnalyticEventParam before it is attached, so
     * the event never receives the model type directly.
     */
    fun sendAccountShareListErrorEvent(errorCode: ErrorCode) {
        sendUserWayEvent(
            event = AccountShareListErrorUserWayAnalyticEvent(
                errorCodeParam = ErrorCodeUserWayAnalyticEventParam(errorCode)
            )
        )
    }

    fun sendAccountShareListOpenedEvent() {
        // The event is referenced as a single instance without constructor arguments, so every
        // call sends the same object with no parameters.
        sendUserWayEvent(event = AccountShareListOpenedUserWayAnalyticEvent)
    }

    fun sendAccountShareReloadClickedEvent() {
        sendUserWayEvent(
            event = AccountShareReloadClickUserWayAnalyticEvent(
                sharingScreen = AccountShareScreenUserWayAnalyticEventParam.ERROR_SCREEN
            )
        )
    }
}
