package ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * UserWay behavior chain event. Fires when affordance to close informer is clicked.
 *
 * @param commonParams common events' param group, [CommonInformerUserWayParams]
 */
internal class InformerCloseClickedUserWayEvent(commonParams: CommonInformerUserWayParams) : AbsUserWayEvent(
    eventName = "informer_close_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = commonParams.asMap(),
)
