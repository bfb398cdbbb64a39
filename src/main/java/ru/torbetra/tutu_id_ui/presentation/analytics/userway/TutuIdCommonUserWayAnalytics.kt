/*
 * Reports user-way analytics shared across flows; here that is the session-expired error.
 * sendSessionExpiredErrorEvent converts the ScreenFlow with buildFromScreenFlow, passes the
 * injected StartedPageProvider object itself to the event, and sends it via sendUserWayEvent,
 * which only defers to the UserWayAnalyticTracker default implementation.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.common.SessionExpiredErrorUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
internal class TutuIdCommonUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val startedPageProvider: StartedPageProvider
) : UserWayAnalyticTracker {

    override fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        super.sendUserWayEvent(event)
    }

    /**
     * The flow argument is the only caller-supplied data, so the flow the caller passes is the one
     * this error event reports.
     */
    fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) {
        sendUserWayEvent(
            event = SessionExpiredErrorUserWayAnalyticEvent(
                screenFlowParam = ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider = startedPageProvider
            )
        )
    }
}
